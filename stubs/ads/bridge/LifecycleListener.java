/* Stand-in for the Google Mobile Ads SDK internals (not served): hears a component start and release. */
package ads.bridge;

public interface LifecycleListener {
    void onStarted();

    void onReleased();
}
