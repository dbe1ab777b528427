/*
 * Keeps a queue of loaded interstitial ads and one pending completion callback. loadInterstitial
 * either starts a single Google Mobile Ads request or runs the callback at once when loading is
 * disabled, already running or not needed. On the request path, InterstitialLoadListener fills the
 * queue and runs the callback. showAd then removes and shows the oldest ad.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elvotix.base.AppContext;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAdManager extends BaseAdManager {
    public static final InterstitialAdManager EMPTY = null;
    public static final kotlin.Lazy<InterstitialAdManager> LAZY_INSTANCE = kotlin.LazyKt.lazy(InterstitialAdManagerFactory.INSTANCE);
    public Function0<Unit> loadCallback;
    public final List<InterstitialAd> interstitialAds = new ArrayList<>();

    public static final InterstitialAdManager getInstance() {
        return LAZY_INSTANCE.getValue();
    }

    public static void loadInterstitial(InterstitialAdManager manager, Function0 callback, int mask) {
        // Stored first so that both the immediate branch and InterstitialLoadListener read the
        // callback from this field.
        manager.loadCallback = callback;
        // A request starts only when ads are enabled globally, no load is running, the queue is
        // empty and both adConfig flags equal 1. In every other case the callback runs here
        // instead.
        if (AppConfig.COMPANION.getInstance().adsEnabled && !manager.loading && manager.interstitialAds.isEmpty() && AppContext.getInstance().adConfig.allAd == 1 && AppContext.getInstance().adConfig.fullAd == 1) {
            manager.loading = true;
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(AppContext.getInstance(), "ca-app-pub-0000000000000000/0000000000", request, new InterstitialLoadListener(manager));
        } else {
            Function0<Unit> pending = manager.loadCallback;
            if (pending != null) {
                pending.invoke();
            }
            manager.loadCallback = null;
        }
    }

    public final void loadInterstitial() {
        // Loads with no completion callback.
        loadInterstitial(this, null, 0);
    }

    public final void showAd(Activity activity) {
        // Does nothing when no ad is queued; each ad is removed before it is shown, so it is used
        // once, and no reload starts here.
        if (!this.interstitialAds.isEmpty()) {
            CollectionsKt.removeFirst(this.interstitialAds).show(activity);
        }
    }
}
