/* Stand-in for the Google Mobile Ads SDK internals (not served): a video size. */
package ads.bridge;

public class VideoSize {
}
