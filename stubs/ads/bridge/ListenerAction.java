/* Stand-in for the Google Mobile Ads SDK internals (not served): an action applied to a listener. */
package ads.bridge;

public interface ListenerAction {
    void applyTo(Object listener);
}
