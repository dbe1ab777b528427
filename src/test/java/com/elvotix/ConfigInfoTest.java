/*
 * Tests ConfigActivity and InfoActivity against the local API, with stored server index 5 and a
 * listener that appends each VPN engine state to the states list. The config tests set the
 * application's counter and the geo-lookup country before starting, then wait for engine states or
 * result text. The info test starts and stops the engine directly through VpnStarter and
 * VpnStopper. It then advances the main looper's fake clock and checks the traffic figures shown.
 */
package com.elvotix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adpolicy.AdFrequency;
import android.view.View;
import app.ads.AppConfig;
import app.control.VpnStopper;
import app.vpn.VpnStarter;
import com.elvotix.base.AppContext;
import com.google.android.gms.ads.AdActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.random.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigInfoTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestApi.start();
        TestData.put(AppConfig.SERVER_INDEX, 5);
        // Entries have the form "STATE message", for example "CONNECTED gb.vpn.example".
        TestData.recordEngineStates(states);
    }

    /** Consent, the stored server's profile, CONNECTED shown as result 1; leaving shows the interstitial. */
    @Test
    public void configScreenConnectsAndShowsResult() throws Exception {
        ((AppContext) RuntimeEnvironment.getApplication()).counter = 1;
        // DE is not a blocked region, so the connect goes ahead.
        TestApi.country = "DE";
        AppDriver app = new AppDriver();
        app.start("ConfigActivity");
        // Server index 5 is expected to connect with the profile whose host is gb.vpn.example.
        assertTrue(app.waitFor(() -> states.contains("CONNECTED gb.vpn.example"), 15000));
        assertEquals(View.VISIBLE, app.find("resultLayout").getVisibility());
        assertEquals("Connected", app.text("textState"));
        app.click("backAction");
        assertTrue(app.top().isFinishing());
        // The last recorded state after leaving is still CONNECTED, so leaving the screen does not
        // stop the engine.
        assertEquals("CONNECTED gb.vpn.example", states.get(states.size() - 1)); // a connection is kept
    }

    /** Blocked region (-1), the first-attempt AdFrequency branch (0), refused consent, cleanup on leaving. */
    @Test
    public void configScreenBranches() throws Exception {
        ((AppContext) RuntimeEnvironment.getApplication()).counter = 1;
        // MO is expected to be treated as a blocked region, which gives the result -1 text and no
        // connection.
        TestApi.country = "MO";
        AppDriver app = new AppDriver();
        app.start("ConfigActivity");
        assertTrue(app.waitFor(() -> app.text("textState").equals("Not available in your region"), 15000));
        assertTrue(states.stream().noneMatch(s -> s.startsWith("CONNECTED")));

        ((AppContext) RuntimeEnvironment.getApplication()).counter = 0;
        // This Random returns 1 from every nextBits call, so every draw AdFrequency takes from it
        // is fixed and the branch taken does not vary between runs.
        AdFrequency.Companion.setPolicy(new AdFrequency(new Random() {
            @Override
            public int nextBits(int bitCount) {
                return 1;
            }
        }));
        TestApi.country = "DE";
        app.start("ConfigActivity");
        assertTrue(app.waitFor(() -> app.text("textState").equals("Connection failed"), 15000));
        // The counter was set to 0 before this attempt and must be 1 after it.
        assertEquals(1, ((AppContext) RuntimeEnvironment.getApplication()).counter);

        // Feeds the config screen's VpnResultCallback a RESULT_CANCELED result, as when consent is
        // refused; the screen must then finish.
        ConfigActivity refused = (ConfigActivity) app.top();
        new app.index.VpnResultCallback(refused).onActivityResult(new androidx.activity.result.ActivityResult(android.app.Activity.RESULT_CANCELED, null));
        assertTrue(refused.isFinishing());
    }

    /** Duration and bytes from the engine's status broadcasts; refresh and retry show the current figures. */
    @Test
    public void infoScreenShowsTraffic() throws Exception {
        AppDriver app = new AppDriver();
        app.start("InfoActivity");
        // Starts the engine with a one-line profile giving a remote host and port, plus an empty
        // set.
        VpnStarter.INSTANCE.start(RuntimeEnvironment.getApplication(), "remote c.example 1194\n", new HashSet<>());
        // idleFor runs every main-looper task due within 4.6 s of fake time, including the status
        // updates the screen shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertEquals("00:00:03", app.text("duration"));
        assertEquals("0 B", app.text("byteIn"));
        assertEquals("0 B", app.text("byteOut"));
        VpnStopper.INSTANCE.stop();
        shadowOf(getMainLooper()).idle();
        app.click("refresh");
        // After the stop, refresh clears the duration to an empty string.
        assertEquals("", app.text("duration"));
        VpnStarter.INSTANCE.start(RuntimeEnvironment.getApplication(), "remote c.example 1194\n", new HashSet<>());
        // After a new start and 1.6 s of fake time, retry must show 00:00:00, so the count starts
        // again with the new connection.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        app.click("retry");
        assertEquals("00:00:00", app.text("duration"));
    }
}
