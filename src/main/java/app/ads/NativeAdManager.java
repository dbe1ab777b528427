/*
 * Loads Google native ads into a shared list and hands them out one at a time through
 * takeNativeAd. loadAd records a completion callback and then takes one of two paths. It either
 * builds an AdLoader with muted video, MainCallbackAdapter as the per-ad handler and an AdListener
 * for failure and open events, or it completes at once through invokeLoadCallback. openedCallback
 * runs once when an ad is opened and is then cleared.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.elvotix.base.AppContext;

import app.index.MainCallbackAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdManager extends BaseAdManager {
    public static final NativeAdManager EMPTY = null;
    public static final kotlin.Lazy<NativeAdManager> LAZY_INSTANCE = kotlin.LazyKt.lazy(NativeAdManagerFactory.INSTANCE);
    public final List<NativeAd> nativeAds = new ArrayList<>();
    public Function0<Unit> loadCallback;
    public Function0<Unit> openedCallback;

    public static final NativeAdManager getInstance() {
        return LAZY_INSTANCE.getValue();
    }

    public final void loadAd(String adUnitId, final Context context, boolean unlock, Function0<Unit> callback) {
        // Stored before the checks, replacing any callback still pending.
        this.loadCallback = callback;
        // When ads are disabled, an ad is already held, or either adConfig flag is not 1, the else
        // branch runs the callback immediately.
        if (AppConfig.COMPANION.getInstance().adsEnabled && this.nativeAds.isEmpty() && AppContext.getInstance().adConfig.allAd == 1 && AppContext.getInstance().adConfig.nativeAd == 1) {
            // While a request is in flight, the call does nothing more; the failure listener reads
            // the field when it fires, so it runs the most recently stored callback.
            if (!this.loading) {
                this.loading = true;
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                builder.forNativeAd(new MainCallbackAdapter(this));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        NativeAdManager manager = NativeAdManager.this;
                        // Clearing loading before the callback lets that callback start another
                        // loadAd.
                        manager.loading = false;
                        manager.invokeLoadCallback();
                    }

                    @Override
                    public void onAdOpened() {
                        NativeAdManager manager = NativeAdManager.this;
                        // Read into a local, run, then cleared, so one opened event runs it at
                        // most once.
                        Function0<Unit> onOpened = manager.openedCallback;
                        if (onOpened != null) {
                            onOpened.invoke();
                        }
                        manager.openedCallback = null;
                    }
                }).build();
                AdRequest request = new AdRequest.Builder().build();
                // With unlock, the loader asks for up to two ads in one request; otherwise it asks
                // for one.
                if (unlock) {
                    adLoader.loadAds(request, 2);
                } else {
                    adLoader.loadAd(request);
                }
            }
        } else {
            invokeLoadCallback();
        }
    }

    public final NativeAd takeNativeAd() {
        // Returns null when the list is empty; otherwise it removes the oldest ad, so each ad is
        // handed out only once.
        if (this.nativeAds.isEmpty()) {
            return null;
        } else {
            return CollectionsKt.removeFirst(this.nativeAds);
        }
    }

    public final void invokeLoadCallback() {
        // Shared by the immediate path and the failure listener; nulling the field after the call
        // keeps each callback to a single run.
        Function0<Unit> callback = this.loadCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.loadCallback = null;
    }
}
