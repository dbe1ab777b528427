package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.ads.AppConfig;
import app.ads.InterstitialAdManager;
import com.elvotix.base.AppContext;
import com.google.android.gms.ads.AdActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String NATIVE_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /** The interstitial loaded by the server list shows when leaving it, leaves the cache, and reloads on the next screen. */
    @Test
    public void interstitialShownOnceAndReloaded() throws Exception {
        AppDriver app = new AppDriver();
        app.start("ForServerActivity");
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        app.waitMs(100);
        assertEquals(1, ads.interstitialAds.size());
        app.back();
        assertTrue(app.top() instanceof AdActivity);
        assertTrue(ads.interstitialAds.isEmpty());
        app.back();
        app.start("ForServerActivity");
        app.waitMs(100);
        assertEquals(1, ads.interstitialAds.size());
        // switched off in the ad settings: nothing loads, leaving shows nothing
        ads.interstitialAds.clear();
        ((AppContext) RuntimeEnvironment.getApplication()).adConfig.fullAd = 0;
        app.start("ForServerActivity");
        app.waitMs(100);
        assertTrue(ads.interstitialAds.isEmpty());
        app.back();
        assertFalse(app.top() instanceof AdActivity);
        boolean[] done = {false}; // a skipped load still lets its caller go on
        InterstitialAdManager.loadInterstitial(ads, () -> { done[0] = true; return kotlin.Unit.INSTANCE; }, 0);
        assertTrue(done[0]);
    }

    /** The native ad fills the main screen's ad area; a click opens it; the area is empty with ad_native 0 and hidden with ads off. */
    @Test
    public void nativeAdOnMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.start("MainActivity");
        app.waitMs(100);
        assertEquals(NATIVE_UNIT, app.text("adHeadline"));
        app.click("nativeAd");
        assertTrue(app.top() instanceof AdActivity);
        app.back();

        ((AppContext) RuntimeEnvironment.getApplication()).adConfig.nativeAd = 0;
        app.start("MainActivity");
        app.waitMs(100);
        assertEquals(View.VISIBLE, app.find("nativeAd").getVisibility());
        assertEquals("", app.text("adHeadline"));

        AppConfig.COMPANION.getInstance().adsEnabled = false;
        app.start("MainActivity");
        assertEquals(View.GONE, app.find("nativeAd").getVisibility());
    }
}
