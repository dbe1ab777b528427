/*
 * Checks the broadcast receivers and request helpers of the request package under Robolectric. One
 * dispatch receiver forwards a broadcast to the registered receivers whose filter matches it, and
 * another changes a view state. The screen receiver tracks user presence across a sequence of
 * actions, and the debug receiver recomputes the cached logging switch. TextRequest is checked for
 * charset handling, for delivery to its log and future, and for handing back the body and headers
 * it was built with.
 */
package app.net.request;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.volley.NetworkResponse;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.ads.internal.util.ReceiverRegistry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.bridge.NetworkLogger;
import ads.bridge.ScreenStateMonitor;
import ads.bridge.ViewStateHolder;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversAndRequestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastDispatchReceiverKinds() {
        List<String> got = new ArrayList<>();
        ReceiverRegistry registry = new ReceiverRegistry();
        // Two receivers, each filtering on one action, so a SCREEN_OFF broadcast must reach only
        // the first.
        for (String action : new String[] {Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT}) {
            registry.receiverFilters.put(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    got.add(action);
                }
            }, new IntentFilter(action));
        }
        ViewStateHolder state = new ViewStateHolder();
        new BroadcastDispatchReceiver(registry).onReceive(context, new Intent(Intent.ACTION_SCREEN_OFF));
        new BroadcastDispatchReceiver(state).onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(Collections.singletonList(Intent.ACTION_SCREEN_OFF), got);
        // A SCREEN_ON broadcast through the state form sets state to 3.
        assertEquals(3, state.state);
    }

    @Test
    public void screenStateReceiverKinds() {
        DeviceUtil device = new DeviceUtil();
        ScreenStateReceiver receiver = new ScreenStateReceiver(device, null);
        // action, then whether the user counts as present
        Object[][] table = {{Intent.ACTION_USER_PRESENT, true}, {Intent.ACTION_SCREEN_ON, true},
                {Intent.ACTION_SCREEN_OFF, false}, {Intent.ACTION_SCREEN_ON, false}};
        // Rows run in order on one receiver, so each result depends on the row before: SCREEN_ON
        // after USER_PRESENT keeps the user present, but SCREEN_ON after SCREEN_OFF does not bring
        // them back.
        for (Object[] row : table) {
            receiver.onReceive(context, new Intent((String) row[0]));
            assertEquals(row[0].toString(), row[1], device.userPresent);
        }
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        new ScreenStateReceiver(monitor).onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        // The monitor form counts one check for the SCREEN_ON broadcast.
        assertEquals(1, monitor.checks);
    }

    @Test
    public void debugLoggingReceiverRechecks() {
        // Start from a cached answer of enabled, so the assertion only passes if the receiver
        // rechecks instead of keeping it.
        NetworkLogger.debugLoggingKnown = true;
        NetworkLogger.debugLoggingEnabled = true;
        new DebugLoggingReceiver(new DeviceUtil()).onReceive(context, new Intent("debug"));
        // the app is not debuggable
        assertFalse(NetworkLogger.debugLoggingEnabled);
    }

    @Test
    public void jsonConverterHandsBackTheObject() {
        JSONObject object = new JSONObject();
        // Serializing and then parsing hands back the very same JSONObject instance.
        assertSame(object, new JsonConverter(0).parse(new JsonConverter(1).serialize(object)));
    }

    @Test
    public void textRequestDecodesAndDelivers() throws Exception {
        byte[] utf8 = "h\u00e9".getBytes(StandardCharsets.UTF_8);
        // Content-Type, body, text
        Object[][] table = {{"text/plain; charset=UTF-8", utf8, "h\u00e9"}, {null, "h\u00e9".getBytes(StandardCharsets.ISO_8859_1), "h\u00e9"}, {"text/plain; charset=nope", utf8, "h\u00e9"}};
        NetworkLogger log = new NetworkLogger();
        ResponseFuture<String> future = new ResponseFuture<>(null);
        TextRequest request = new TextRequest(1, "http://127.0.0.1/", future, null, null, null, log);
        for (Object[] row : table) {
            Map<String, String> headers = row[0] == null ? Collections.emptyMap() : Collections.singletonMap("Content-Type", (String) row[0]);
            assertEquals(row[2], request.parseNetworkResponse(new NetworkResponse((byte[]) row[1], headers)).result);
        }
        // Delivery both logs the text and completes the future.
        request.deliverResponse("text");
        assertEquals(Collections.singletonList("text"), log.lines);
        assertEquals("text", future.get());
        assertNull(request.getBody());
        byte[] body = {1};
        Map<String, String> mine = Collections.singletonMap("X", "y");
        TextRequest custom = new TextRequest(1, "http://127.0.0.1/", null, null, body, mine, log);
        // Body and header map come back as the same instances given to the constructor; with a
        // null body getBody() returns null.
        assertSame(body, custom.getBody());
        assertSame(mine, custom.getHeaders());
    }
}
