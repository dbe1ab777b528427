/* Stand-in for the Google Mobile Ads SDK internals (not served): builds the error info of a failure. */
package ads.bridge;

public final class AdErrorInfos {
    /** Internal error (code 0) with the failure's message; the request info is not used. */
    public static AdErrorInfo fromThrowable(Throwable t, RequestInfo requestInfo) {
        return new AdErrorInfo(0, t.getMessage());
    }
}
