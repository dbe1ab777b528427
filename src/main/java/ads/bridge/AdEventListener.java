package ads.bridge;

import com.google.android.gms.internal.ads.AdEvent;

public interface AdEventListener {
    void onAdRequested(AdEvent event, String adUnitId);
    void onAdClicked(AdEvent event, String adUnitId);
    void onAdShown(AdEvent event, String adUnitId);
    /**
     * Only the failure callback receives the causing Throwable.
     */
    void onAdFailed(AdEvent event, String adUnitId, Throwable error);
}
