/* Stand-in for the Google Mobile Ads SDK internals (not served): the parcel form of a RewardItem. */
package ads.bridge;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardItemParcel {
    public final String type;
    public final int amount;

    public RewardItemParcel(RewardItem item) {
        this.type = item.getType();
        this.amount = item.getAmount();
    }
}
