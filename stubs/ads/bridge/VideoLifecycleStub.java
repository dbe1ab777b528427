/* Stand-in for the Google Mobile Ads SDK internals (not served): the video lifecycle binder stub. */
package ads.bridge;

public abstract class VideoLifecycleStub extends BinderBase {
    protected VideoLifecycleStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    public abstract void onVideoEnd();

    public abstract void onVideoPause();

    public abstract void onVideoPlay();

    public abstract void onVideoStart();

    public abstract void onVideoMute(boolean isMuted);
}
