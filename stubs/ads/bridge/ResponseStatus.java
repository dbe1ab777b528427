/* Stand-in for the Google Mobile Ads SDK internals (not served): the status of an ad response. */
package ads.bridge;

public class ResponseStatus {
    public final int statusCode;
    public final long timestamp;

    public ResponseStatus(int statusCode, long timestamp) {
        this.statusCode = statusCode;
        this.timestamp = timestamp;
    }
}
