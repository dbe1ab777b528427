/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a request value. */
package ads.bridge;

public class RequestValueHolder {
    public final RequestValue value;

    public RequestValueHolder(RequestValue value) {
        this.value = value;
    }
}
