/* Stand-in for the Firebase measurement internals (not served): the client of the measurement service: tasks run while it is connected, else they wait. */
package analytics;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient extends ServiceComponent {
    public ComponentName service;
    public final List<Runnable> pending = new ArrayList<>();

    public RequestInfo buildRequestInfo(boolean full) {
        return new RequestInfo(full);
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public static void onServiceDisconnected(ServiceClient client, ComponentName name) {
        if (name.equals(client.service)) {
            client.service = null;
        }
    }
}
