/* Stand-in for the Google Mobile Ads SDK internals (not served): the AdChoices options of a native ad request. */
package ads.bridge;

public class AdChoicesOptions {
    public int placement;
}
