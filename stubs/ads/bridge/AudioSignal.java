/* Stand-in for the Google Mobile Ads SDK internals (not served): the audio signal. */
package ads.bridge;

public class AudioSignal {
    public final float appVolume;

    public AudioSignal(int mode, boolean musicActive, boolean speakerphoneOn, int musicVolume, int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.appVolume = appVolume;
    }
}
