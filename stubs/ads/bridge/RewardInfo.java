/* Stand-in for the Google Mobile Ads SDK internals (not served): a reward given to the user. */
package ads.bridge;

public class RewardInfo {
    public final String type;
    public final int amount;

    public RewardInfo(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
