/*
 * Receives the outcome of one interstitial request for its manager. Both outcomes clear the
 * manager's loading flag and then run and drop its pending callback. Only success also queues the
 * ad.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final InterstitialAdManager owner;

    public InterstitialLoadListener(InterstitialAdManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "p0");
        // Clearing loading lets the next loadInterstitial call start a new request.
        this.owner.loading = false;
        Function0<Unit> callback = this.owner.loadCallback;
        if (callback != null) {
            callback.invoke();
        }

        // Cleared after the call, so a callback runs at most once per load.
        this.owner.loadCallback = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial) {
        Intrinsics.checkNotNullParameter(interstitial, "interstitial");
        // Queued before the callback runs, so the callback can show the ad right away through
        // showAd.
        this.owner.interstitialAds.add(interstitial);
        this.owner.loading = false;
        Function0<Unit> callback = this.owner.loadCallback;
        if (callback != null) {
            callback.invoke();
        }

        this.owner.loadCallback = null;
    }
}
