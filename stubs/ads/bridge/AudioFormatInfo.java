/* Stand-in for the Google Mobile Ads SDK internals (not served): the format of an audio track. */
package ads.bridge;

public class AudioFormatInfo {
    public final String mimeType;
    public final String sampleMimeType;
    public final String codecs;

    public AudioFormatInfo(String mimeType, String sampleMimeType, String codecs) {
        this.mimeType = mimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
    }
}
