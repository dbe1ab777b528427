/* Stand-in for the Google Mobile Ads SDK internals (not served): a loading session and its resource. */
package ads.bridge;

public class Session {
    public Resource resource;
}
