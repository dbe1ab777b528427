package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;
import app.ads.AppConfig;
import com.elvotix.liners.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** J1: the splash records the first launch, and after 6 s the main screen shows the stored server. */
    @Test
    public void splashOpensMainScreenWithStoredServer() throws Exception {
        TestData.put(AppConfig.SERVER_INDEX, 4);
        AppDriver app = new AppDriver();
        app.start("SplashActivity");
        app.waitMs(6500);
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("Germany", ((TextView) app.find("serverName")).getText().toString());
        assertEquals(R.mipmap.icon_de, shadowOf(((ImageView) app.find("itemImage")).getDrawable()).getCreatedFromResId());
        long firstLaunch = TestData.get(AppConfig.OPEN_TIME);
        assertTrue(System.currentTimeMillis() - firstLaunch < 60_000);
        assertTrue(AppConfig.COMPANION.getInstance().adsEnabled);
    }
}
