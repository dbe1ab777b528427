/* Stand-in for the Google Mobile Ads SDK internals (not served): the request log lock. */
package ads.bridge;

public final class RequestLog {
    public static final Object lock = new Object();
}
