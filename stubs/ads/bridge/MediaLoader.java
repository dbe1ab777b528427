/* Stand-in for the Google Mobile Ads SDK internals (not served): loads media and reports to its listener. */
package ads.bridge;

public class MediaLoader {
    public Object loadListener;
}
