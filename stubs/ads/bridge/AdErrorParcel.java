/* Stand-in for the Google Mobile Ads SDK internals (not served): the parcel form of an AdError. */
package ads.bridge;

public class AdErrorParcel {
    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }
}
