/* Stand-in for the Firebase measurement internals (not served): the task run on the service that hands the request's result to the callback. */
package requests;

import analytics.RequestInfo;
import analytics.ServiceClient;
import remote.RemoteResultCallback;

public class FetchTask implements Runnable {
    public final RequestInfo request;
    public final RemoteResultCallback callback;

    public FetchTask(ServiceClient client, RequestInfo request, RemoteResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(request);
    }
}
