/* Stand-in for the Google Mobile Ads SDK internals (not served): a parcel record of one string. */
package ads.bridge;

public class SingleStringHolder {
    public final String value;

    public SingleStringHolder(String value) {
        this.value = value;
    }
}
