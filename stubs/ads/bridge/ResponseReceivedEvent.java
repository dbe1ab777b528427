/* Stand-in for the Google Mobile Ads SDK internals (not served): a response was received. */
package ads.bridge;

public class ResponseReceivedEvent {
    public final AdResponse response;

    public ResponseReceivedEvent(AdResponse response, int flags) {
        this.response = response;
    }
}
