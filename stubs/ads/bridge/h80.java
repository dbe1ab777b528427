/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal when no list is set. */
package ads.bridge;

public final class h80 {
    public static final h80 a = new h80();
}
