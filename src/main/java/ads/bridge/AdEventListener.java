package ads.bridge;

import com.google.android.gms.internal.ads.AdEvent;

public interface AdEventListener {
    void onAdRequested(AdEvent e, String ad_unit_id);
    void onAdClicked(AdEvent e, String ad_unit_id);
    void onAdShown(AdEvent e, String ad_unit_id);
    /**
     * Only the failure callback receives the causing Throwable.
     */
    void onAdFailed(AdEvent e, String ad_unit_id, Throwable error);
}
