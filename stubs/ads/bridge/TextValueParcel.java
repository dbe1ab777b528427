/* Stand-in for the Google Mobile Ads SDK internals (not served): a parcel record of a text and an int value. */
package ads.bridge;

public class TextValueParcel {
    public final String text;
    public final int value;

    public TextValueParcel(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
