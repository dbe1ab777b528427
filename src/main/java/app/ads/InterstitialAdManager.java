package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elvotix.base.AppContext;

import d7.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps loaded interstitial ads in one shared instance, obtained from getInstance().
 */
public final class InterstitialAdManager extends BaseAdManager {
    public static final InterstitialAdManager EMPTY = null;
    public static final c7.e_2<InterstitialAdManager> LAZY_INSTANCE = k4.a_2.k(InterstitialAdManagerFactory.INSTANCE);
    public m7.a_2<c7.l_2> loadCallback;
    public final List<InterstitialAd> interstitialAds = new ArrayList<>();

    public static final InterstitialAdManager getInstance() {
        return (InterstitialAdManager) ((c7.i_2) LAZY_INSTANCE).getValue();
    }

    public static void loadInterstitial$default(InterstitialAdManager manager, m7.a_2 callback, int i) {
        manager.loadCallback = null;
        // Loads only when ads are enabled, no load is running, no ad is cached, and allAd and
        // fullAd are both 1.
        if (AppConfig.COMPANION.getInstance().adsEnabled && !manager.loading && manager.interstitialAds.isEmpty() && AppContext.getInstance2().adConfig.allAd == 1 && AppContext.getInstance2().adConfig.fullAd == 1) {
            // Set before the asynchronous load so a repeat call falls into the else branch.
            // InterstitialLoadListener clears it on either outcome.
            manager.loading = true;
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(AppContext.getInstance2(), "ca-app-pub-0000000000000000/0000000000", request, new InterstitialLoadListener(manager));
        } else {
            m7.a_2<c7.l_2> callback1 = manager.loadCallback;
            if (callback1 != null) {
                callback1.b();
            }
            manager.loadCallback = null;
        }
    }

    public final void showAd(Activity activity) {
        // Does nothing when no ad has loaded yet.
        if (!this.interstitialAds.isEmpty()) {
            g_2.D(this.interstitialAds).show(activity);
        }
    }
}
