/* Stand-in for the Google Mobile Ads SDK internals (not served): a reward given to the user. */
package ads.bridge;

public class RewardInfo {
}
