/* Stand-in for the Firebase measurement internals (not served): the service connection of a ServiceClient. */
package analytics;

public class ConnectionHandler {
    public final ServiceClient client;

    public ConnectionHandler(ServiceClient client) {
        this.client = client;
    }
}
