/*
 * Robolectric unit tests that each check one small bridge class on its own. They cover parcel
 * round trips through creators, a signal supplier driven by a hand-run task queue, an
 * advertising-id task on and off the main thread, a no-op service's deferred listener call, a
 * video event forwarder, a two-mode value provider, an ordinal table, a list-combining future and
 * three uses of TransformFunction. The last test adds to the static host and path sets on
 * ResponseCache and does not clear them.
 */
package ads.bridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import org.robolectric.RuntimeEnvironment;
import com.facebook.appevents.RequestModule;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.common.collect.ImmutableList;
import helpers.ParcelWriter;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsBridgeSmallTest {
    /**
     * A creator reads from the current data position, so a parcel that was just written must be
     * reset to 0 before it is read back; returning the parcel lets the call sit inline.
     */
    private static Parcel rewind(Parcel p) {
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void adConfigParcelReadsBackThroughItsCreator() {
        Parcel p = Parcel.obtain();
        // Of the two null arguments, adNetwork reads back as null, while keywords reads back as an
        // empty list rather than null.
        new AdConfigParcel("unit-1", null, true, false, Arrays.asList("d1"), false, true, null).writeToParcel(p, 0);
        AdConfigParcel back = AdConfigParcel.CREATOR.createFromParcel(rewind(p));
        assertEquals("unit-1 null true false false true", back.adUnitId + " " + back.adNetwork + " " + back.testMode + " " + back.debugMode + " "
                + back.enableCaching + " " + back.enableLogging);
        assertEquals(Arrays.asList("d1"), back.deviceIds);
        assertEquals(new ArrayList<>(), back.keywords);
    }

    @Test
    public void creatorsReadTheirFieldsAndSkipUnknownOnes() {
        Parcel p = Parcel.obtain();
        // Writes the object by hand in header-per-field form: an unknown id 7 first, a string at
        // id 2, a raw int at id 3 under a 4-byte header, id 15 twice with a string list at id 6
        // between them.
        int start = ParcelWriter.beginObjectHeader(p, 20293);
        ParcelWriter.writeString(p, 7, "unknown", false);
        ParcelWriter.writeString(p, 2, "text", false);
        ParcelWriter.writeHeader(p, 3, 4);
        p.writeInt(42);
        ParcelWriter.writeString(p, 15, "first", false);
        ParcelWriter.writeStringList(p, 6, Arrays.asList("x"), false);
        ParcelWriter.writeString(p, 15, "last", false);
        ParcelWriter.finishObjectHeader(p, start);
        // The 99 sits after the object's end, so reading it next proves the creator left the
        // position exactly at that end.
        p.writeInt(99);
        // ParcelCreator keeps the values at ids 2 and 3 and steps over every id it does not read.
        TextValueParcel tv = (TextValueParcel) new ParcelCreator().createFromParcel(rewind(p));
        assertEquals("text 42 99", tv.text + " " + tv.value + " " + p.readInt());
        // A second creator reads the same bytes; id 15 appears twice, and the later value "last"
        // wins over "first".
        assertEquals("last", ((SingleStringHolder) new SingleStringParcelCreator().createFromParcel(rewind(p))).value);
    }

    @Test
    public void signalSupplierCollectsThroughItsRunner() throws Exception {
        android.app.Application context = RuntimeEnvironment.getApplication();
        // The shadow telephony manager supplies the operator code that collect must copy into its
        // result.
        shadowOf(context.getSystemService(android.telephony.TelephonyManager.class)).setNetworkOperator("31026");
        List<Runnable> queued = new ArrayList<>();
        // The runner only adds work to the list, so collect returns a pending future, and nothing
        // runs until the test runs the queued task itself.
        app.listenable.ListenableFuture<CollectedSignals> result = new SignalSupplier(new TaskRunner(queued::add), context).collect();
        assertFalse(result.isDone());
        queued.get(0).run();
        assertEquals("31026", result.get().networkOperator);
    }

    @Test
    public void advertisingIdTaskReportsSuccessAndFailure() throws Exception {
        SettableAdFuture<Object> onWorker = new SettableAdFuture<>();
        // runAsync runs the task on a pool thread, where the lookup is allowed, and the future
        // receives an Info with a non-empty id.
        java.util.concurrent.CompletableFuture.runAsync(new AdvertisingIdTask(RuntimeEnvironment.getApplication(), onWorker)).join();
        assertFalse(((AdvertisingIdClient.Info) onWorker.get()).getId().isEmpty());

        SettableAdFuture<Object> onMain = new SettableAdFuture<>();
        // Run on the test thread, which Robolectric treats as the main thread, the same task fails
        // its future with an IllegalStateException, which get wraps in an ExecutionException.
        new AdvertisingIdTask(RuntimeEnvironment.getApplication(), onMain).run();
        try {
            onMain.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void noOpServiceNotifiesItsListenerOnTheMainThread() {
        NoOpMobileAdsService service = new NoOpMobileAdsService();
        List<Object> heard = new ArrayList<>();
        service.setInitializationListener(states -> {
            heard.add(states);
            heard.add(Looper.myLooper() == getMainLooper());
        });
        // initialize posts the listener call instead of making it, so nothing is heard until the
        // main looper is idled.
        service.initialize();
        assertTrue(heard.isEmpty());
        shadowOf(getMainLooper()).idle();
        // The listener got an empty status collection and ran on the main looper.
        assertEquals(Arrays.asList(new ArrayList<>(), true), heard);
    }

    @Test
    public void videoLifecycleForwarderPassesEachEventOn() {
        StringBuilder log = new StringBuilder();
        VideoLifecycleForwarder forwarder = new VideoLifecycleForwarder(new VideoController.VideoLifecycleCallbacks() {
            @Override public void onVideoStart() { log.append("start "); }
            @Override public void onVideoPlay() { log.append("play "); }
            @Override public void onVideoPause() { log.append("pause "); }
            @Override public void onVideoEnd() { log.append("end "); }
            @Override public void onVideoMute(boolean muted) { log.append("mute:" + muted + " "); }
        });
        // Every event, including both mute states, is fired once in a fixed order, so the log
        // proves each is passed on once, in order, with its argument.
        forwarder.onVideoStart(); forwarder.onVideoPlay(); forwarder.onVideoPause();
        forwarder.onVideoMute(true); forwarder.onVideoMute(false); forwarder.onVideoEnd();
        assertEquals("start play pause mute:true mute:false end ", log.toString());
    }

    @Test
    public void valueProviderInBothModes() {
        RequestModule source = new RequestModule();
        AdRequestInfo request = new AdRequestInfo();
        request.h = "req";
        source.value = "own";
        source.request = request;
        // Mode 0 answers with the request's h field, while mode 1 answers with the source's own
        // value.
        assertEquals("req", new ValueProvider(source, 0).get());
        assertEquals("own", new ValueProvider(source, 1).get());
        // Once the request field is cleared, mode 0 throws a NullPointerException whose message is
        // checked word for word.
        request.h = null;
        try {
            new ValueProvider(source, 0).get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        }
    }

    @Test
    public void adFormatMappingTable() {
        // The table has one slot per AdFormat constant, and its first five slots hold 0 to 4.
        int[] map = AdFormatMapping.caseByOrdinal;
        assertEquals(AdFormat.values().length, map.length);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, Arrays.copyOf(map, 5));
    }

    @Test
    public void listFutureCollectsValuesInOrderOrFails() throws Exception {
        SettableAdFuture<String> a = new SettableAdFuture<>(), b = new SettableAdFuture<>();
        ListFuture<String> list = new ListFuture<>(ImmutableList.copyOf(Arrays.asList(a, b)));
        // b completes first, but the combined future stays pending until a is done, and the result
        // follows input order, not completion order.
        b.setValue("second");
        assertFalse(list.isDone());
        a.setValue("first");
        assertEquals(Arrays.asList("first", "second"), list.get());

        SettableAdFuture<String> c = new SettableAdFuture<>();
        ListFuture<String> failed = new ListFuture<>(ImmutableList.copyOf(Arrays.asList(c, new SettableAdFuture<String>())));
        // One failed input fails the whole list while the other input is still pending, and the
        // failure is that input's own exception.
        c.setFailure(new IllegalStateException("no"));
        assertEquals("no", failed.getFailure().getMessage());
    }

    @Test
    public void transformFunctionKinds() throws Exception {
        ParameterMap map = new ParameterMap();
        ParameterValue value = new ParameterValue();
        // With a key and a value, the function puts the value under the key and returns the same
        // map.
        assertSame(map, new TransformFunction("k", value).apply(map));
        assertSame(value, map.get("k"));

        AdChoicesOptions options = new AdChoicesOptions();
        options.placement = 3;
        AttributionParser parser = new AttributionParser(options);
        JSONObject json = new JSONObject("{\"text\":\"Ad\",\"bg_color\":\"#FF0000\",\"text_size\":0,\"animation_ms\":300,\"presentation_ms\":2000,\"allow_pub_rendering\":true}");
        // bg_color "#FF0000" becomes -65536, which is 0xFFFF0000 as a signed int; text_size 0 and
        // the missing text color come out null; duration is 300 + 2000 = 2300; placement 3 comes
        // from the options.
        AttributionInfo info = (AttributionInfo) new TransformFunction(parser, json).apply(Arrays.asList("img"));
        assertEquals("Ad -65536 null null 2300 3 true", info.text + " " + info.backgroundColor + " " + info.textColor + " " + info.textSize + " "
                + info.duration + " " + info.placement + " " + info.allowPubRendering);
        // With no timing keys in the JSON, the duration falls back to 5000.
        assertEquals(5000, ((AttributionInfo) new TransformFunction(parser, new JSONObject()).apply(Arrays.asList("i"))).duration);
        // An empty image list yields null instead of an AttributionInfo.
        assertNull(new TransformFunction(parser, json).apply(new ArrayList<>()));

        ResponseCache.paramHosts.add("ads.example");
        ResponseCache.paramPaths.add("/click");
        Uri hit = Uri.parse("https://x.ads.example/click?a=1&nas=old");
        Uri miss = Uri.parse("https://other.example/click");
        TransformFunction rewrite = new TransformFunction(new ResponseCache(), Arrays.asList(hit, miss));
        // The first URI's host x.ads.example lies under the registered host and its path is
        // registered, so its nas value is replaced by the argument; the other URI comes back
        // unchanged.
        assertEquals(Arrays.asList(Uri.parse("https://x.ads.example/click?a=1&nas=v"), miss), rewrite.apply("v"));
        // An empty argument leaves both URIs as they were.
        assertEquals(Arrays.asList(hit, miss), rewrite.apply(""));
    }
}
