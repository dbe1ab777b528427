/*
 * Tests the connect flow from MainActivity and the engine's lifecycle. setUp starts the local API,
 * sets counter to 1, stores server index 4 and records engine states. The connect tests tap
 * imgState and read the connect_type extra of the ConnectivityActivity that opens. The others
 * start the engine directly with VpnStarter and advance the main looper's fake clock, to check
 * destroyed screens and the five-minute auto stop.
 */
package com.elvotix;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AppConfig;
import app.vpn.VpnStarter;
import com.elvotix.base.AppContext;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    private final List<String> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestApi.start();
        ((AppContext) RuntimeEnvironment.getApplication()).counter = 1;
        TestData.put(AppConfig.SERVER_INDEX, 4);
        TestData.recordEngineStates(states);
    }

    /**
     * Returns 99 when the extra is absent, a value none of these tests expects.
     */
    private static int connectType(AppDriver app) {
        return app.top().getIntent().getIntExtra("connect_type", 99);
    }

    /** Connect from Germany uses the stored server's profile and shows result 1; a second tap disconnects with result 2. */
    @Test
    public void connectThenDisconnect() throws Exception {
        TestApi.country = "DE";
        AppDriver app = new AppDriver();
        app.start("MainActivity");
        app.click("imgState");
        assertEquals("CONNECTING", app.text("textState"));
        assertTrue(app.waitFor(() -> app.top() instanceof ConnectivityActivity, 15000));
        // Index 4 is expected to connect with the profile whose host is de.vpn.example.
        assertTrue(states.contains("CONNECTED de.vpn.example"));
        assertTrue(app.top() instanceof ConnectivityActivity);
        assertEquals(1, connectType(app));
        app.back();
        assertEquals("CONNECTED", app.text("textState"));
        app.click("imgState");
        assertTrue(app.top() instanceof ConnectivityActivity);
        assertEquals(2, connectType(app));
        app.back();
        assertEquals("DISCONNECTED", app.text("textState"));
        // After the disconnect the last engine state is NOPROCESS with a null message.
        assertEquals("NOPROCESS null", states.get(states.size() - 1));
    }

    /** A lookup placing the user in a blocked region resets the screen and shows result -1, with no server started. */
    @Test
    public void blockedRegionShowsResult() throws Exception {
        // The lookup answers with lowercase cn, and the test expects that to count as a blocked
        // region.
        TestApi.country = "cn";
        AppDriver app = new AppDriver();
        app.start("MainActivity");
        app.click("imgState");
        assertTrue(app.waitFor(() -> app.top() instanceof ConnectivityActivity, 15000));
        assertEquals(-1, connectType(app));
        assertTrue(states.stream().noneMatch(s -> s.startsWith("CONNECTED")));
        app.back();
        assertEquals("DISCONNECTED", app.text("textState"));
    }

    /** A main or config screen destroyed unfinished (as on rotation) hears no more engine states. */
    @Test
    public void destroyedScreensStopListening() throws Exception {
        new AppDriver();
        // Each screen is taken from create to destroy without finishing, then the engine connects;
        // their views must still show the idle state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().pause().stop().destroy().get();
        VpnStarter.INSTANCE.start(RuntimeEnvironment.getApplication(), "remote a.example 1194\n", new HashSet<>());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("CONNECTED a.example", states.get(states.size() - 1));
        assertEquals("DISCONNECTED", main.contentBinding.textState.getText().toString());
        assertEquals(android.view.View.GONE, config.contentBinding.resultLayout.getVisibility());
        app.control.VpnStopper.INSTANCE.stop(); // the engine's state outlives the test
        shadowOf(getMainLooper()).idle();
    }

    /** Five minutes after CONNECTED the VPN is stopped; a stop before that cancels the timer. */
    @Test
    public void autoDisconnectAfterFiveMinutes() throws Exception {
        // Connected at about 2 s; 4 more minutes brings this to about 4 min 2 s, still under 5
        // minutes, and then the stop comes.
        VpnStarter.INSTANCE.start(RuntimeEnvironment.getApplication(), "remote a.example 1194\n", new HashSet<>());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("CONNECTED a.example", states.get(states.size() - 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4));
        app.control.VpnStopper.INSTANCE.stop();
        VpnStarter.INSTANCE.start(RuntimeEnvironment.getApplication(), "remote b.example 1194\n", new HashSet<>());
        // Six minutes after the first connect, b.example must still be connected, so stopping
        // cancelled the first timer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2)); // the first timer would have fired here
        assertEquals("CONNECTED b.example", states.get(states.size() - 1));
        // Six minutes after b connected, its own timer has fired, so the engine reports EXITING
        // and then NOPROCESS.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(List.of("EXITING null", "NOPROCESS null"), states.subList(states.size() - 2, states.size()));
    }
}
