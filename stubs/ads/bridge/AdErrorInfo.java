/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad load error with its code. */
package ads.bridge;

public class AdErrorInfo {
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.message = message;
    }
}
