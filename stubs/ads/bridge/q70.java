/* Stand-in for the Google Mobile Ads SDK internals (not served): the audio signal. */
package ads.bridge;

public class q70 {
    public final int mode, musicVolume, ringerMode, ringVolume;
    public final boolean musicActive, speakerphoneOn, appMuted;
    public final float appVolume;

    public q70(int mode, boolean musicActive, boolean speakerphoneOn, int musicVolume, int ringerMode, int ringVolume, float appVolume, boolean appMuted) {
        this.mode = mode;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }
}
