/*
 * Checks every mode of MultiTaskCallback, whose constructor argument, sometimes paired with a tag
 * object, decides the value of its mode field and which object its interface calls reach. The test
 * builds one row per mode, pairing a callback with a check. Rows must be added in mode order,
 * because the final loop asserts that the row index equals c.mode before running the check. Each
 * check that adds to the shared list h removes or clears what it added, so the next row starts
 * from an empty list. Exactly thirty rows are expected.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.*;
import android.os.*;
import android.util.*;
import android.view.*;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.SettableAdFuture;
import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.function.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tags.*;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskCallbackTest {
    /**
     * Records what the wrapped test doubles hear; it is shared by every row, so each check must
     * leave it empty.
     */
    private final List<Object> h = new ArrayList<>();
    /**
     * Each entry is {callback, check}, and its index must equal the callback's mode.
     */
    private final List<Object[]> rows = new ArrayList<>();

    private void row(MultiTaskCallback c, Consumer<MultiTaskCallback> use) {
        rows.add(new Object[] {c, use});
    }

    /**
     * writeJson writes fields into an object that is already open, so the helper opens and closes
     * one around it, then returns the nested "params" object.
     */
    private static JSONObject json(MultiTaskCallback c) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.beginObject();
        c.writeJson(w);
        w.endObject().close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void eachModePassesItsEventOn() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        AdRequestInfo request = new AdRequestInfo();
        request.n = new Bundle();
        SettableAdFuture<Object> signals = new SettableAdFuture<>();
        // Mode 0: the provided service completes its future with whatever request it receives, and
        // apply is expected to yield the request's n bundle.
        row(new MultiTaskCallback(new ValueTriple(null, null, (InstanceProvider) () -> (SignalService) r -> { signals.setValue(r); return signals; })),
                c -> assertSame(request.n, com.google.common.util.concurrent.Futures.getUnchecked(c.apply(request))));
        LoadTracker lt = new LoadTracker();
        // A null success is enough to mark the tracked load as loaded.
        row(new MultiTaskCallback(lt), c -> { c.onSuccess((Object) null); assertTrue(lt.state.loaded); });
        row(new MultiTaskCallback(new ImpressionForwarder(new AdListener() {
            public void onAdImpression() { h.add("impression"); } })), c -> { c.onSuccess((Object) null); assertEquals("impression", h.remove(0)); });
        AdLoaderPool<Object> pool = new AdLoaderPool<>();
        SignalRequest sr = new SignalRequest();
        OfflineSignalStore sink = new OfflineSignalStore();
        pool.requestSource = () -> sr;
        pool.signalSink = sink;
        pool.collectors = new AdLoaderPool.Collectors(() -> (SignalCollector) () -> "collected");
        pool.loadState = 1;
        OfflineSignalResult off = new OfflineSignalResult();
        // With loadState set to 1, success copies the collected string into the result, stores the
        // result under the current request and refreshes the pool once.
        row(new MultiTaskCallback(pool), c -> { c.onSuccess(off); assertEquals("collected", off.collectedSignals);
            assertSame(off, sink.stored.get(sr)); assertEquals(1, pool.refreshes); });
        View view = new View(ctx);
        row(new MultiTaskCallback(new RemoteCustomRenderedAd() {
            public String getBaseUrl() { return "https://base.test"; }
            public String getContent() { return "c"; }
            public void onAdRendered(IObjectWrapper v) { h.add(ObjectWrapper.unwrap(v)); }
            public void recordClick() { h.add("click"); }
            // The check passes a plain View, and the remote side gets it wrapped, which unwrap
            // turns back into the same view.
            public void recordImpression() { } }), c -> { assertEquals("https://base.test", c.getBaseUrl()); assertEquals("c", c.getContent());
            c.onAdRendered(view); c.recordClick(); assertEquals(asList(view, "click"), h); h.clear(); });
        AdLoaderState state = new AdLoaderState();
        // A successful LoadResult moves state.h to 1.
        row(new MultiTaskCallback(state), c -> { c.onLoadResult(new LoadResult(true)); assertEquals(1, state.h); });
        row(new MultiTaskCallback(new InitializationCallback() {
            public void onInitializationSucceeded() { h.add("ok"); }
            public void onInitializationFailed(String e) { h.add(e); } }),
                c -> { c.onInitializationSucceeded(); c.onInitializationFailed("no"); assertEquals(asList("ok", "no"), h); h.clear(); });
        row(new MultiTaskCallback(new RemoteSignalCallbacks() {
            public void onFailureWithError(AdErrorParcel e) { h.add(e.code); }
            public void onSuccessWithSignals(String s) { h.add(s); }
            public void onFailure(String e) { h.add("f:" + e); } }),
                c -> { c.onFailure(new AdError(3, "m", "d")); c.onSuccess("sig"); c.onFailure("x"); assertEquals(asList(3, "sig", "f:x"), h); h.clear(); });
        row(new MultiTaskCallback(new RemoteRewardItem() {
            public int getAmount() { return 5; }
            public String getType() throws RemoteException { throw new RemoteException(); } }),
                c -> { assertEquals(5, c.getAmount()); assertNull(c.getType()); });
        SettableAdFuture<Object> pf = new SettableAdFuture<>();
        AdReporter.pendingFutures.add(pf);
        // Failing removes this future from the static pendingFutures set.
        row(new MultiTaskCallback(pf), c -> { c.onFailure(new Exception()); assertFalse(AdReporter.pendingFutures.contains(pf)); });
        File file = new File("f.bin");
        row(new MultiTaskCallback(file), c -> assertSame(file, c.getFile()));
        row(new MultiTaskCallback(new byte[] {1, 2, 3}), c -> {
            try {
                // Bytes 1, 2, 3 are written as Base64 "AQID" with a trailing newline, while a
                // 12000-byte body gets a bodydigest field.
                assertEquals("AQID\n", json(c).getString("body"));
                assertTrue(json(new MultiTaskCallback(new byte[12000])).has("bodydigest"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        VideoController video = new VideoController();
        video.playbackListener = (active, time) -> h.add(active + "@" + time);
        // The active flag and the time reach the playback listener unchanged.
        row(new MultiTaskCallback(video), c -> { c.notifyPlaybackChanged(true, 7); assertEquals("true@7", h.remove(0)); });
        ClickAttestation click = new ClickAttestation();
        click.context = ctx;
        // The @gw_attok@ placeholder is replaced by the token on success and by
        // failure_click_attok on failure, and both URLs are pinged.
        click.ad.trackingUrls.add("https://t.test/?a=@gw_attok@");
        row(new MultiTaskCallback(click), c -> { c.onSuccess((Object) "tok"); c.onFailure(new Exception());
            assertEquals(asList("https://t.test/?a=tok", "https://t.test/?a=failure_click_attok"), click.pinger.sent); });
        ResponseListener z1 = new ResponseListener();
        row(new MultiTaskCallback(new ResponseHolder("payload")), c -> { c.applyTo(z1); assertEquals(asList("payload"), z1.received); });
        row(new MultiTaskCallback(request), c -> { c.applyTo((RequestListener) h::add); assertSame(request, h.remove(0)); });
        ResponseBuilder a2 = new ResponseBuilder();
        ResponseHandler rh = new ResponseHandler();
        // setHandler installs the handler on the builder and returns the callback itself; the
        // BuilderTag argument is part of what selects this mode.
        row(new MultiTaskCallback(a2, new BuilderTag()), c -> { assertSame(c, c.setHandler(rh)); assertSame(rh, a2.responseHandler); });
        StatusEvent status = new StatusEvent();
        row(new MultiTaskCallback(status), c -> { c.applyTo((StatusListener) h::add); assertSame(status, h.remove(0)); });
        RewardInfo reward = new RewardInfo();
        row(new MultiTaskCallback(reward), c -> { c.applyTo((RewardListener) h::add); assertSame(reward, h.remove(0)); });
        NativeAdController nat = new NativeAdController();
        nat.assets = new AssetRegistry();
        // Registered under "_videoMediaView" so that onMediaViewDetached has an entry to remove.
        nat.assets.viewRegistry.register("_videoMediaView", view);
        row(new MultiTaskCallback(nat), c -> { c.onMediaViewDetached(); assertTrue(nat.assets.viewRegistry.views.isEmpty()); });
        row(new MultiTaskCallback(new AdContentHost()), c -> assertNull(c.getViewSignals()));
        // The flag is set before the tracker row runs, because that row expects status codes and
        // timestamps to be recorded.
        AdConfig.instance.flags.set(Flags.RESPONSE_STATUS_TRACKING, true);
        StatusTracker st = new StatusTracker();
        row(new MultiTaskCallback(new ResponseStatusCallback(st)), c -> { c.onSuccess(new AdResponse(new ResponseStatus(204, 99)));
            // A 204 success records timestamp 99; a failure whose message ends in a code records
            // 503, and a later failure with no message leaves 503 in place.
            assertEquals(99, st.timestamp); c.onFailure(new Exception("Response status code: 503")); c.onFailure(new Exception()); assertEquals(503, st.statusCode); });
        ResponseEventBridge bridge = new ResponseEventBridge();
        bridge.listeners.add(e -> h.add(e.response));
        AdResponse resp = new AdResponse(null);
        row(new MultiTaskCallback(bridge), c -> { c.onSuccess(resp); assertSame(resp, h.remove(0)); });
        AdLoaderState dl = new AdLoaderState();
        LoadRequest load = new LoadRequest();
        // With DelayTag, the load is expected only after the main looper has been advanced ten
        // seconds past onStarted.
        row(new MultiTaskCallback(new ValueTriple(dl, load, new LoadResult(true)), new DelayTag()), c -> { c.onStarted();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); assertEquals(asList(load), dl.loads); });
        row(new MultiTaskCallback(new SignalServiceCallback() {
            public void onSignalsError(AdErrorParcel e) { h.add(e.message); }
            public void onSignalsReady(ParcelFileDescriptor p) { h.add(p); } }),
                c -> { c.onSuccess((Object) null); c.onFailure(new Exception("boom")); assertEquals(asList(null, "boom"), h); h.clear(); });
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Only success reaches the task; the failure adds nothing to h.
        row(new MultiTaskCallback((DatabaseTask) h::add), c -> { c.onSuccess(db); c.onFailure(new Exception()); assertEquals(asList(db), h); h.clear(); });
        bh bv = new bh();
        vg.Builder proto = new vg.Builder();
        proto.isBuilt = true;
        // After modify, the builder's proto value is the wrapped object and isBuilt has been
        // cleared.
        row(new MultiTaskCallback(bv), c -> { c.modify(proto); assertSame(bv, proto.proto.value); assertFalse(proto.isBuilt); });
        hh hv = new hh();
        // This mode writes into the nested message rather than the top-level value.
        row(new MultiTaskCallback(hv), c -> { c.modify(proto); assertSame(hv, proto.proto.getNested().value); });
        DelayedBannerLoader banner = new DelayedBannerLoader(() -> new DelayedBannerLoader.Config(null));
        banner.listeners.add(e -> h.add(e.error.message));
        Session session = new Session();
        // Success starts the session; a later failure reaches the listeners and is also reported
        // to SDK state under DelayedBannerAd.onFailure.
        row(new MultiTaskCallback(banner), c -> { c.onSuccess(session); assertTrue(session.started); c.onFailure(new Exception("late"));
            assertEquals("late", h.remove(0)); assertTrue(SdkServices.getSdkState().reports.toString().contains("DelayedBannerAd.onFailure")); });
        SessionHolder owner = new SessionHolder();
        Session first = new Session();
        Session second = new Session();
        // A second success leaves only the newer session started, and onReleased clears the
        // owner's current session.
        row(new MultiTaskCallback(owner), c -> { c.onSuccess(first); c.onSuccess(second); assertFalse(first.started); assertTrue(second.started);
            c.onFailure(new Exception()); c.onReleased(); assertNull(owner.currentSession); });

        for (int mode = 0; mode < rows.size(); mode++) {
            MultiTaskCallback c = (MultiTaskCallback) rows.get(mode)[0];
            assertEquals(mode, c.mode);
            try {
                ((Consumer<MultiTaskCallback>) rows.get(mode)[1]).accept(c);
            } catch (AssertionError | RuntimeException e) {
                // Wraps the failure so the message names the mode that broke.
                throw new AssertionError("mode " + mode, e);
            }
        }
        // Guards against a mode being added without a row.
        assertEquals(30, rows.size());
    }
}
