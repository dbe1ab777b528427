/* Stand-in for the Google Mobile Ads SDK internals (not served): the last response status code and time. */
package ads.bridge;

public class StatusTracker {
    public final Object statusLock = new Object();
    public int statusCode;
    public final Object timestampLock = new Object();
    public long timestamp;
}
