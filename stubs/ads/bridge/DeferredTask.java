/* Stand-in for the Google Mobile Ads SDK internals (not served): a runnable signal task; also the deferred steps of TypedTask's kinds 6 and 10. */
package ads.bridge;

import android.view.ViewGroup;

import com.google.android.gms.internal.ads.RewardedAdapterInitializer;

public class DeferredTask implements Runnable {
    private final Runnable body;

    public DeferredTask(Runnable body) {
        this.body = body;
    }

    /** Runs the initializer's step. */
    public DeferredTask(RewardedAdapterInitializer initializer, Runnable step) {
        this.body = step;
    }

    /** Hands the media container (null when none was found) to the factory. */
    public DeferredTask(OverlayFactory factory, ViewGroup mediaContainer) {
        this.body = () -> factory.mediaContainer = mediaContainer;
    }

    @Override
    public void run() {
        body.run();
    }
}
