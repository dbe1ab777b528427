/* Stand-in for the Google Mobile Ads SDK internals (not served): passes received responses to its listeners. */
package ads.bridge;

public class ResponseEventBridge {
    public final ListenerGroup<ResponseReceivedEvent> listeners = new ListenerGroup<>();
}
