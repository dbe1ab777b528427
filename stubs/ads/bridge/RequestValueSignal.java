/* Stand-in for the Google Mobile Ads SDK internals (not served): a signal of a request value and its ad options. */
package ads.bridge;

public class RequestValueSignal {
    public final RequestValue value;

    public RequestValueSignal(RequestValue value, AdOptions options) {
        this.value = value;
    }
}
