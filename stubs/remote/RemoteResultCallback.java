/* Stand-in for the Firebase measurement internals (not served): the remote callback that receives a service result. */
package remote;

public interface RemoteResultCallback {
    void onResult(Object result);
}
