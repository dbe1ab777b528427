/* Stand-in for the Google Mobile Ads SDK internals (not served): the hidden-state callback of an ad overlay. */
package ads.bridge;

public interface AdHook {
    void setHidden(boolean hidden);
}
