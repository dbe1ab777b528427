/*
 * Callbacks for an ad's request, click, display and failure, each with event info and ad unit id.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.AdEventInfo;

public interface AdEventListener {
    void onAdRequested(AdEventInfo event, String adUnitId);
    void onAdClicked(AdEventInfo event, String adUnitId);
    void onAdShown(AdEventInfo event, String adUnitId);
    void onAdFailed(AdEventInfo event, String adUnitId, Throwable error);
}
