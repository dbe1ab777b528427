/* Stand-in for the Google Mobile Ads SDK internals (not served): a video format. */
package ads.bridge;

public class VideoFormat {
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
    public String containerMime;
    public String sampleMime;
    public String codecs;
}
