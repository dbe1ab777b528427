package com.elvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvotix.data.Open;
import com.google.android.gms.ads.AdActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alone in its class: the process lifecycle is attached once per test JVM. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private static Open open() {
        return Open.instanceProvider.getValue();
    }

    /** The app-open ad loaded at the splash shows once when the app comes back, then the next one loads. */
    @Test
    public void appOpenAdShowsOnReturn() throws Exception {
        TestApi.start();
        TestApi.settings = "{\"show_ad\":1,\"ad_video\":1}";
        AppDriver app = new AppDriver();
        app.start("SplashActivity");
        assertTrue(app.waitFor(() -> app.top() instanceof MainActivity, 15000));
        assertNotNull(open().appOpenAd);
        app.home();
        app.waitMs(1000);
        app.comeBack();
        assertTrue(app.top() instanceof AdActivity);
        assertNull(open().appOpenAd);
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        app.waitMs(100);
        assertNotNull(open().appOpenAd);
        // a second load while one is running goes on at once; the first still hears its result
        open().appOpenAd = null;
        List<String> calls = new ArrayList<>();
        open().loadAd(app.top(), () -> { calls.add("first"); return Unit.INSTANCE; });
        open().loadAd(app.top(), () -> { calls.add("second"); return Unit.INSTANCE; });
        app.waitMs(100);
        assertEquals(List.of("second", "first"), calls);
    }
}
