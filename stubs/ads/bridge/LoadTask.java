/* Stand-in for the Google Mobile Ads SDK internals (not served): a load task and its listener. */
package ads.bridge;

public class LoadTask {
    public final Listener listener;

    public LoadTask(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onLoaded(LoadResult result);
    }
}
