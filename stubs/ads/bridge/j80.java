/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal when the list is empty. */
package ads.bridge;

public final class j80 {
    public static final j80 a = new j80();
}
