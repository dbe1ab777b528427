package ads.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.JsonWriter;
import android.view.View;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.*;
import java.io.File;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tags.BuilderTag;
import tags.DelayTag;
import wrapper.ObjectBox;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskCallbackTest {
    private final List<Object> heard = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();

    private void row(MultiTaskCallback cb, Consumer<MultiTaskCallback> use) {
        rows.add(new Object[] {cb, use});
    }

    private static JSONObject json(MultiTaskCallback cb) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        cb.writeJson(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void eachModePassesItsEventOn() throws Exception {
        h0_2 request = new h0_2();
        request.n = new Bundle();
        v0_2<Object> signals = new v0_2<>();
        row(new MultiTaskCallback(new a0_2(null, null, (InstanceProvider) () -> (SignalService) r -> { signals.a(r); return signals; })),
                cb -> assertSame(request.n, com.google.common.util.concurrent.Futures.getUnchecked(cb.transform(request))));
        LoadTracker tracker = new LoadTracker();
        row(new MultiTaskCallback(tracker), cb -> { cb.onSuccess((Object) null); assertTrue(tracker.state.loaded); cb.onFailure(new Exception()); assertFalse(tracker.state.loaded); });
        row(new MultiTaskCallback(new ImpressionForwarder(new AdListener() {
            @Override public void onAdImpression() { heard.add("impression"); } })), cb -> { cb.onSuccess((Object) null); assertEquals("impression", heard.remove(0)); });
        b6_2<Object> pool = new b6_2<>();
        SignalRequest signalRequest = new SignalRequest("r");
        x5_2 sink = new x5_2();
        pool.a = () -> signalRequest;
        pool.e = sink;
        pool.f = new b6_2.Collectors(() -> (SignalCollector) () -> "collected");
        pool.d = 1;
        OfflineSignalResult offline = new OfflineSignalResult();
        row(new MultiTaskCallback(pool), cb -> { cb.onSuccess(offline); assertEquals("collected", offline.collectedSignals);
            assertSame(offline, sink.stored.get(signalRequest)); assertEquals(1, pool.refreshes); assertTrue(pool.b.isDone()); });
        View view = new View(RuntimeEnvironment.getApplication());
        row(new MultiTaskCallback(new RemoteCustomRenderedAd() {
            public String getBaseUrl() { return "https://base.test"; }
            public String getContent() throws android.os.RemoteException { throw new android.os.RemoteException(); }
            public void onAdRendered(ObjectWrapper v) { heard.add(ObjectBox.unbox(v)); }
            public void recordClick() { heard.add("click"); }
            public void recordImpression() { } }), cb -> { assertEquals("https://base.test", cb.getBaseUrl()); assertNull(cb.getContent());
            cb.onAdRendered(view); cb.recordClick(); assertEquals(Arrays.asList(view, "click"), heard); heard.clear(); });
        r_2 state = new r_2();
        row(new MultiTaskCallback(state), cb -> { cb.zzg(new LoadResult(false)); assertEquals(0, state.h); cb.zzg(new LoadResult(true)); assertEquals(1, state.h); });
        row(new MultiTaskCallback(new InitializationCallback() {
            public void onInitializationSucceeded() { heard.add("ok"); }
            public void onInitializationFailed(String e) { heard.add(e); } }),
                cb -> { cb.onInitializationSucceeded(); cb.onInitializationFailed("no"); assertEquals(Arrays.asList("ok", "no"), heard); heard.clear(); });
        row(new MultiTaskCallback(new RemoteSignalCallbacks() {
            public void onFailureWithError(AdErrorParcel e) { heard.add(e.code); }
            public void onSuccessWithSignals(String s) { heard.add(s); }
            public void onFailure(String e) { heard.add("f:" + e); } }),
                cb -> { cb.onFailure(new AdError(3, "m", "d")); cb.onSuccess("sig"); cb.onFailure("x"); assertEquals(Arrays.asList(3, "sig", "f:x"), heard); heard.clear(); });
        row(new MultiTaskCallback(new RemoteRewardItem() {
            public int getAmount() { return 5; }
            public String getType() throws android.os.RemoteException { throw new android.os.RemoteException(); } }),
                cb -> { assertEquals(5, cb.getAmount()); assertNull(cb.getType()); });
        v0_2<Object> pending = new v0_2<>();
        k0_2.m.add(pending);
        row(new MultiTaskCallback(pending), cb -> { cb.onFailure(new Exception()); assertFalse(k0_2.m.contains(pending)); });
        File file = new File("f.bin");
        row(new MultiTaskCallback(file), cb -> assertSame(file, cb.getFile()));
        row(new MultiTaskCallback(new byte[] {1, 2, 3}), cb -> {
            try {
                assertEquals("AQID\n", json(cb).getString("body"));
                JSONObject large = json(new MultiTaskCallback(new byte[12000]));
                assertEquals(12000, large.getInt("bodylength"));
                assertFalse(large.has("body"));
                assertEquals(64, large.getString("bodydigest").length());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        VideoController video = new VideoController();
        video.playbackListener = (active, time) -> heard.add(active + "@" + time);
        row(new MultiTaskCallback(video), cb -> { cb.notifyPlaybackChanged(true, 7); assertEquals("true@7", heard.remove(0)); });
        o1_2 click = new o1_2();
        click.e = RuntimeEnvironment.getApplication();
        click.i.trackingUrls.add("https://t.test/?a=@gw_attok@");
        row(new MultiTaskCallback(click), cb -> { cb.onSuccess((Object) "tok"); cb.onFailure(new Exception());
            assertEquals(Arrays.asList("https://t.test/?a=tok", "https://t.test/?a=failure_click_attok"), click.k.sent); });
        z1_2 receiver = new z1_2();
        row(new MultiTaskCallback(new ResponseHolder("payload")), cb -> { cb.applyTo(receiver); assertEquals(Arrays.asList("payload"), receiver.received); });
        row(new MultiTaskCallback(request), cb -> { cb.applyTo((RequestListener) heard::add); assertSame(request, heard.remove(0)); });
        a2_2 builder = new a2_2();
        ResponseHandler handler = new ResponseHandler();
        row(new MultiTaskCallback(builder, new BuilderTag()), cb -> { assertSame(cb, cb.setHandler(handler)); assertSame(handler, builder.f); });
        StatusEvent status = new StatusEvent(2);
        row(new MultiTaskCallback(status), cb -> { cb.applyTo((StatusListener) heard::add); assertSame(status, heard.remove(0)); });
        RewardInfo reward = new RewardInfo("coin", 2);
        row(new MultiTaskCallback(reward), cb -> { cb.applyTo((RewardListener) heard::add); assertSame(reward, heard.remove(0)); });
        NativeAdController nativeAd = new NativeAdController();
        nativeAd.assets = new AssetRegistry();
        nativeAd.assets.viewRegistry.register("_videoMediaView", view);
        row(new MultiTaskCallback(nativeAd), cb -> { cb.onMediaViewDetached(); assertTrue(nativeAd.assets.viewRegistry.views.isEmpty()); });
        row(new MultiTaskCallback(new AdContentHost()), cb -> assertNull(cb.getViewSignals()));
        AdConfig.instance.flags.set(Flags.RESPONSE_STATUS_TRACKING, true);
        StatusTracker statuses = new StatusTracker();
        row(new MultiTaskCallback(new ResponseStatusCallback(statuses)), cb -> { cb.onSuccess(new AdResponse(new ResponseStatus(204, 99)));
            assertEquals(99, statuses.timestamp); cb.onFailure(new Exception("Response status code: 503")); assertEquals(503, statuses.statusCode); });
        ResponseEventBridge bridge = new ResponseEventBridge();
        bridge.listeners.add(e -> heard.add(e.response));
        AdResponse response = new AdResponse(null);
        row(new MultiTaskCallback(bridge), cb -> { cb.onSuccess(response); assertSame(response, heard.remove(0)); });
        r_2 delayed = new r_2();
        LoadRequest load = new LoadRequest("unit");
        row(new MultiTaskCallback(new a0_2(delayed, load, new LoadResult(true)), new DelayTag()), cb -> { cb.onStarted();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999)); assertTrue(delayed.loads.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); assertEquals(Arrays.asList(load), delayed.loads); });
        row(new MultiTaskCallback(new SignalServiceCallback() {
            public void onSignalsError(AdErrorParcel e) { heard.add(e.message); }
            public void onSignalsReady(ParcelFileDescriptor p) { heard.add(p); } }),
                cb -> { cb.onSuccess((Object) null); cb.onFailure(new Exception("boom")); assertEquals(Arrays.asList(null, "boom"), heard); heard.clear(); });
        SQLiteDatabase db = SQLiteDatabase.create(null);
        row(new MultiTaskCallback((DatabaseTask) heard::add), cb -> { cb.onSuccess(db); cb.onFailure(new Exception()); assertEquals(Arrays.asList(db), heard); heard.clear(); });
        bh enumValue = new bh(4);
        vg.a_2 proto = new vg.a_2();
        vg shared = proto.f;
        proto.g = true;
        row(new MultiTaskCallback(enumValue), cb -> { cb.b(proto); assertSame(enumValue, proto.f.value); assertNull(shared.value); assertFalse(proto.g); });
        hh nestedValue = new hh(6);
        row(new MultiTaskCallback(nestedValue), cb -> { cb.b(proto); assertSame(nestedValue, proto.f.H().value); assertSame(enumValue, proto.f.value); });
        DelayedBannerLoader banner = new DelayedBannerLoader(() -> new DelayedBannerLoader.Config(null));
        banner.listeners.add(e -> heard.add(e.error.message));
        Session session = new Session();
        row(new MultiTaskCallback(banner), cb -> { cb.onSuccess(session); assertTrue(session.started); cb.onFailure(new Exception("late"));
            assertEquals("late", heard.remove(0)); assertTrue(zzr.zzkv().reports.get(zzr.zzkv().reports.size() - 1).startsWith("DelayedBannerAd.onFailure")); });
        o4_2 owner = new o4_2();
        Session first = new Session();
        Session second = new Session();
        row(new MultiTaskCallback(owner), cb -> { cb.onSuccess(first); cb.onSuccess(second); assertFalse(first.started); assertTrue(second.started);
            cb.onFailure(new Exception()); cb.onReleased(); assertNull(owner.k); });

        for (int mode = 0; mode < rows.size(); mode++) {
            MultiTaskCallback cb = (MultiTaskCallback) rows.get(mode)[0];
            assertEquals(mode, cb.mode);
            try {
                ((Consumer<MultiTaskCallback>) rows.get(mode)[1]).accept(cb);
            } catch (AssertionError | RuntimeException e) {
                throw new AssertionError("mode " + mode, e);
            }
        }
        assertEquals(30, rows.size());
    }
}
