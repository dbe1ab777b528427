package ads.bridge;

import com.google.android.gms.internal.ads.c6_2;

public interface AdEventListener {
    void onAdRequested(c6_2 e, String ad_unit_id);
    void onAdClicked(c6_2 e, String ad_unit_id);
    void onAdShown(c6_2 e, String ad_unit_id);
    /**
     * Only the failure callback receives the causing Throwable.
     */
    void onAdFailed(c6_2 e, String ad_unit_id, Throwable error);
}
