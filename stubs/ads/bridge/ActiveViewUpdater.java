/* Stand-in for the Google Mobile Ads SDK internals (not served): updates the active-view state of an ad. */
package ads.bridge;

public class ActiveViewUpdater {
    public final JsBridge bridge;

    public ActiveViewUpdater(JsBridge bridge) {
        this.bridge = bridge;
    }
}
