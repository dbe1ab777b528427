/* Stand-in for the Firebase measurement internals (not served): the client of the measurement service: tasks run while it is connected. */
package analytics;

import android.content.ComponentName;

public class ServiceClient extends ServiceComponent {
    public ComponentName service;

    public RequestInfo buildRequestInfo(boolean full) {
        return new RequestInfo();
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        }
    }

    public static void onServiceDisconnected(ServiceClient client, ComponentName name) {
        if (name.equals(client.service)) {
            client.service = null;
        }
    }
}
