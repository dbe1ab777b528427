/* Stand-in for the Google Mobile Ads SDK internals (not served): tracks whether an ad is loaded. */
package ads.bridge;

public class LoadTracker {
    public final State state = new State();

    public static class State {
        public volatile boolean loaded;

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }
    }
}
