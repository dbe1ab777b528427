/*
 * Two tests on the splash start. Each one starts the local API, sets the JSON ad-settings reply,
 * seeds the preference store through TestData and drives SplashActivity with AppDriver. The first
 * checks the main screen that follows, the first-launch time written and the fetched AdSettings.
 * The second checks that the 70-hour rule switches ads off and then back on, depending on the
 * stored first-launch time.
 */
package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import app.ads.AdSettings;
import app.ads.AppConfig;
import com.elvotix.base.AppContext;
import java.util.concurrent.TimeUnit;
import org.robolectric.RuntimeEnvironment;
import com.elvotix.liners.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The splash records the first launch, and after 6 s the main screen shows the stored server. */
    @Test
    public void splashOpensMainScreenWithStoredServer() throws Exception {
        TestApi.start();
        TestApi.settings = "{\"show_ad\":1,\"ad_video\":1,\"ad_interstitial\":0,\"ad_banner\":1,\"ad_native\":0,"
                + "\"interval_video\":20,\"interval_interstitial\":30,\"interval_banner\":40}";
        // Index 4 is expected to be shown as Germany with the icon_de flag.
        TestData.put(AppConfig.SERVER_INDEX, 4);
        // Passing null removes the key, so this launch counts as the first and the splash must
        // write a fresh time.
        TestData.put(AppConfig.OPEN_TIME, null);
        AppDriver app = new AppDriver();
        app.start("SplashActivity");
        // At 5 s the splash must still be on top, so the switch to the main screen comes later
        // than that.
        app.waitMs(5000);
        assertTrue(app.top() instanceof SplashActivity);
        assertTrue(app.waitFor(() -> app.top() instanceof MainActivity, 10000));
        assertTrue(app.waitFor(() -> app.text("serverName").equals("Germany"), 10000));
        assertEquals(R.mipmap.icon_de, shadowOf(((ImageView) app.find("itemImage")).getDrawable()).getCreatedFromResId());
        long firstLaunch = TestData.get(AppConfig.OPEN_TIME);
        // The stored first-launch time must lie within the last minute.
        assertTrue(System.currentTimeMillis() - firstLaunch < 60_000);
        assertTrue(AppConfig.COMPANION.getInstance().adsEnabled);
        AdSettings fetched = ((AppContext) RuntimeEnvironment.getApplication()).adConfig;
        // The first eight expected values match the eight numbers of the settings reply above, in
        // the same order.
        assertEquals(new AdSettings(1, 1, 0, 1, 0, 20, 30, 40, 0, 256), fetched);
    }

    /** The ad rules: a settings reply missing a field keeps the earlier fields only; ads stop 70 hours after the first launch. */
    @Test
    public void adSettingsAndSeventyHourRule() throws Exception {
        TestApi.start();
        // Every given field is 0, and ad_interstitial, which follows ad_video, is left out.
        TestApi.settings = "{\"show_ad\":0,\"ad_video\":0,\"ad_banner\":0}";
        AppDriver app = new AppDriver();
        // 71 hours back is past the 70-hour limit, so adsEnabled is expected to become false.
        TestData.put(AppConfig.OPEN_TIME, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(71));
        app.start("SplashActivity");
        assertTrue(app.waitFor(() -> !AppConfig.COMPANION.getInstance().adsEnabled, 10000));
        // fetchConfig is called directly on the activity on top, which has to be the splash for
        // the cast to succeed.
        assertEquals(new AdSettings(0, 0, 0, 0, 0, 0, 0, 0, 0, 0b111111100), SplashActivity.Companion.fetchConfig((SplashActivity) app.top()));
        // 69 hours is under the limit, so a second splash start must turn adsEnabled back on in
        // the same AppConfig instance.
        TestData.put(AppConfig.OPEN_TIME, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(69));
        app.start("SplashActivity");
        assertTrue(app.waitFor(() -> AppConfig.COMPANION.getInstance().adsEnabled, 10000));
    }
}
