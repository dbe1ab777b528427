/* Stand-in for the Google Mobile Ads SDK internals (not served): a video size. */
package ads.bridge;

public class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
