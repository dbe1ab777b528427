/*
 * Relays five video events to one stored VideoLifecycleCallbacks object, each to the method of the
 * same name. The mute flag is passed through unchanged.
 */
package ads.bridge;

import com.google.android.gms.ads.VideoController;

/**
 * The video lifecycle callback adapter that forwards the video controller callbacks to the {@link
 * VideoController.VideoLifecycleCallbacks}.
 */
public final class VideoLifecycleForwarder extends VideoLifecycleStub {

  /**
   * Set once. A null callback makes each forward throw NullPointerException.
   */
  public final VideoController.VideoLifecycleCallbacks callback;

  public VideoLifecycleForwarder(VideoController.VideoLifecycleCallbacks callback) {
    this.callback = callback;
  }

  @Override
  public final void onVideoEnd() {
    callback.onVideoEnd();
  }

  @Override
  public final void onVideoPause() {
    callback.onVideoPause();
  }

  @Override
  public final void onVideoPlay() {
    callback.onVideoPlay();
  }

  @Override
  public final void onVideoStart() {
    callback.onVideoStart();
  }

  @Override
  public final void onVideoMute(boolean isMuted) {
    callback.onVideoMute(isMuted);
  }
}
