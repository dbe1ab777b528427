/* Stand-in for the Google Mobile Ads SDK internals (not served): loads an ad again after a delay. */
package ads.bridge;

import com.google.android.gms.internal.ads.AdLoaderState;

public class DelayedLoadRunnable implements Runnable {
    private final AdLoaderState state;
    private final LoadRequest request;
    private final int attempt;

    public DelayedLoadRunnable(AdLoaderState state, LoadRequest request, LoadResult result, int attempt) {
        this.state = state;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        state.load(request, attempt);
    }
}
