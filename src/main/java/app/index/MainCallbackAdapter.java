/*
 * One adapter serves two callbacks: an activity-result callback that works with the held
 * MainActivity, and a native-ad-loaded listener that works with the held NativeAdManager. Each
 * callback casts the shared owner field to its own type, so an instance must only be registered
 * for the callback that matches the constructor used to build it.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.NativeAdManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.elvotix.MainActivity;

import java.util.List;

public final class MainCallbackAdapter implements ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener {
    /**
     * Holds either a MainActivity or a NativeAdManager, depending on which constructor ran.
     */
    public final Object owner;

    @Override
    public void onActivityResult(ActivityResult result) {
        MainActivity activity = (MainActivity) owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int pendingIndex = activity.pendingIndex;
        int countryIndex = activity.countryIndex;
        // Example: pendingIndex 2 and countryIndex 5 sets pendingIndex to 5 and shows the
        // connecting state; equal values do nothing.
        if (pendingIndex != countryIndex) {
            activity.pendingIndex = countryIndex;
            activity.showConnecting();
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdManager manager = (NativeAdManager) owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        List<NativeAd> nativeAds = manager.nativeAds;
        Intrinsics.checkNotNullExpressionValue(ad, "it");
        nativeAds.add(ad);
        // The ad is added and the loading flag cleared before the callback runs, so the callback
        // sees the new ad and a manager that is no longer loading.
        manager.loading = false;
        manager.invokeLoadCallback();
    }

    public MainCallbackAdapter(MainActivity owner) {
        this.owner = owner;
    }

    public MainCallbackAdapter(NativeAdManager owner) {
        this.owner = owner;
    }
}
