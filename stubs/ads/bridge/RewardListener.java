/* Stand-in for the Google Mobile Ads SDK internals (not served): hears rewards. */
package ads.bridge;

public interface RewardListener {
    void onRewarded(RewardInfo reward);
}
