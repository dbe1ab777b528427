/*
 * Builds MultiHandler through different constructors, each taking one collaborator, and checks the
 * behaviour that collaborator selects. The cases cover cache file writing, per-key app event
 * state, UPC-A encoding, loading a map from a content provider, forwarding to native ad views and
 * overlays, latency reporting, deferred deep link responses and error events. Robolectric supplies
 * a real Application, content resolver, package manager, broadcasts and shared preferences for
 * these checks. Each test builds its own handler, so no handler state is shared between tests.
 */
package app.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import ads.bridge.LatencyReporter;
import ads.bridge.NativeMediaContent;
import androidx.collection.ArrayMap;
import com.airbnb.lottie.network.FileExtension;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.internal.overlay.AdOverlay;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCAWriter;
import flags.ContentMapLoader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import lottiecache.ContextCacheProvider;
import measurement.EventLogger;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NetworkResponder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void lottieCacheWritesStreamIntoCacheDir() throws Exception {
        // A plain file sits on the cache directory's path; the later isDirectory check shows
        // writeToCache replaces it with a directory.
        File dir = new File(app.getCacheDir(), "lottie_network_cache");
        new FileOutputStream(dir).close();
        byte[] data = new byte[2500];
        // A fixed seed keeps the 2500 bytes repeatable; they must come back unchanged from the
        // written file.
        new Random(1).nextBytes(data);
        File file = new MultiHandler(new ContextCacheProvider(app))
                .writeToCache("https://a.test/x-1.json?v=2", new ByteArrayInputStream(data), FileExtension.JSON);
        assertTrue(dir.isDirectory());
        assertEquals(new File(dir, "lottie_cache_httpsatestx1jsonv2.temp.json"), file);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The non-temporary form has no .temp part: a/b with ZIP gives lottie_cache_ab.zip.
        assertEquals("lottie_cache_ab.zip", MultiHandler.cacheFileName("a/b", FileExtension.ZIP, false));
    }

    @Test
    public void appEventStateMap() {
        MultiHandler handler = new MultiHandler(3);
        AccessTokenAppIdPair first = new AccessTokenAppIdPair("t1", "app"), second = new AccessTokenAppIdPair("t2", "app");
        // Without an application context no state is created and no key is added.
        FacebookSdk.applicationContext = null;
        assertNull(handler.getOrCreateState(first));
        // Taken before any state exists, yet it later contains first, so getKeys returns a live
        // view of the keys.
        Set<AccessTokenAppIdPair> keys = handler.getKeys();
        assertTrue(keys.isEmpty());
        FacebookSdk.applicationContext = app;
        SessionEventsState state = handler.getOrCreateState(first);
        // An equal but distinct pair finds the same state, so keys match by value.
        assertSame(state, handler.getOrCreateState(new AccessTokenAppIdPair("t1", "app")));
        assertSame(state, handler.getState(first));
        assertNull(handler.getState(second));
        assertEquals(Collections.singleton(first), keys);
        AppEvent e1 = new AppEvent(), e2 = new AppEvent(), e3 = new AppEvent();
        PersistedEvents persisted = new PersistedEvents();
        persisted.events.put(first, Arrays.asList(e1, e2));
        persisted.events.put(second, Arrays.asList(e3));
        // addEvents creates state for second on demand and appends each key's events in order;
        // countEvents sums across keys, 2 + 1 = 3.
        handler.addEvents(persisted);
        assertEquals(Arrays.asList(e1, e2), handler.getState(first).accumulatedEvents);
        assertEquals(Arrays.asList(e3), handler.getState(second).accumulatedEvents);
        assertEquals(3, handler.countEvents());
        PersistedEvents flagged = new PersistedEvents(); // flagged by the crash shield: skipped, nothing thrown
        CrashShieldHandler.handleThrowable(new Throwable(), flagged);
        handler.addEvents(flagged);
    }

    @Test
    public void upcAEncodesThroughEan13() throws Exception {
        MultiHandler handler = new MultiHandler(15);
        // The handler's BitMatrix must equal UPCAWriter's for the same 12 digits and the 200 x 60
        // size.
        assertEquals(new UPCAWriter().encode("012345678905", BarcodeFormat.UPC_A, 200, 60),
                handler.encode("012345678905", BarcodeFormat.UPC_A, 200, 60));
        try {
            // Any other format, here EAN_13, is rejected with a message naming it.
            handler.encode("012345678905", BarcodeFormat.EAN_13, 200, 60);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Can only encode UPC-A, but got EAN_13", e.getMessage());
        }
    }

    @Test
    public void contentMapQuery() {
        // Registers RowsProvider for the authority in the loader's URI, so queries reach the
        // static cursor.
        Robolectric.setupContentProvider(RowsProvider.class, "flags.test");
        MultiHandler handler = new MultiHandler(new ContentMapLoader(app.getContentResolver(), Uri.parse("content://flags.test/f")));
        // Rows use the PROJECTION columns; the repeated key a keeps its last value, 3.
        MatrixCursor rows = rows(0);
        rows.addRow(new Object[]{"a", "1"});
        rows.addRow(new Object[]{"b", "2"});
        rows.addRow(new Object[]{"a", "3"});
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "3");
        expected.put("b", "2");
        Object map = handler.queryMap();
        // Three rows give an ArrayMap while 300 give a HashMap, so the map type follows the row
        // count; each query closes its cursor.
        assertTrue(map instanceof ArrayMap);
        assertEquals(expected, map);
        assertTrue(rows.isClosed());
        rows = rows(300);
        map = handler.queryMap();
        assertTrue(map instanceof HashMap);
        assertEquals(300, ((Map) map).size());
        // Each row maps its first column to its second, so row 299 maps k299 to v299.
        assertEquals("v299", ((Map) map).get("k299"));
        assertTrue(rows.isClosed());
        rows = rows(0);
        // An empty cursor and a null cursor both give an empty map.
        assertEquals(Collections.emptyMap(), handler.queryMap());
        assertTrue(rows.isClosed());
        RowsProvider.cursor = null;
        assertEquals(Collections.emptyMap(), handler.queryMap());
    }

    private static MatrixCursor rows(int count) {
        MatrixCursor cursor = new MatrixCursor(ContentMapLoader.PROJECTION);
        for (int i = 0; i < count; i++) {
            cursor.addRow(new Object[]{"k" + i, "v" + i});
        }
        RowsProvider.cursor = cursor;
        return cursor;
    }

    /**
     * Serves whatever cursor the test last installed for any query; the write methods do nothing.
     */
    public static class RowsProvider extends ContentProvider {
        static Cursor cursor;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return cursor; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void nativeAndOverlayViewsForward() {
        NativeAdView nativeView = new NativeAdView(app);
        MultiHandler handler = new MultiHandler(nativeView);
        Object remote = new Object();
        // A NativeMediaContent passes its wrapped object to the view's delegate; another
        // MediaContent leaves the previous value, and null clears it.
        handler.setMediaContent(new NativeMediaContent(remote));
        assertSame(remote, nativeView.delegate.mediaContent);
        handler.setMediaContent(new MediaContent() { });
        assertSame(remote, nativeView.delegate.mediaContent);
        handler.setMediaContent(null);
        assertNull(nativeView.delegate.mediaContent);

        UnifiedNativeAdView unifiedView = new UnifiedNativeAdView(app);
        handler = new MultiHandler(unifiedView);
        handler.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null scale type is ignored, so CENTER_CROP stays.
        handler.setScaleType(null);
        assertEquals(ImageView.ScaleType.CENTER_CROP, unifiedView.delegate.imageScaleType);

        AdOverlay overlay = new AdOverlay();
        handler = new MultiHandler(overlay);
        // Runs while overlay.webView is still unset and must not throw.
        handler.setHidden(true);
        List<String> calls = new ArrayList<>();
        overlay.webView = (AdWebView) Proxy.newProxyInstance(AdWebView.class.getClassLoader(), new Class<?>[]{AdWebView.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        // Un-hiding with a web view attached makes exactly one call on it.
        handler.setHidden(false);
        assertEquals(Arrays.asList("f0"), calls);
    }

    @Test
    public void latencyAndTimingReportElapsedTime() {
        List<String> reports = new ArrayList<>();
        // Each report records whether the elapsed time fell within the expected second, which
        // leaves room for the time the test takes to run.
        MultiHandler handler = new MultiHandler(new zzf(new LatencyReporter() {
            @Override public void reportLatency(int kind, long ms, String unit, String id, String url) {
                reports.add(kind + " " + (ms >= 5000 && ms < 6000) + " " + unit + " " + id + " " + url);
            }

            @Override public void reportTiming(int timing, long ms) {
                reports.add(timing + " " + (ms >= 2000 && ms < 3000));
            }
        }));
        long now = System.currentTimeMillis();
        // Start times lie in the past, so the handler reports now minus start, about 5000 ms for
        // latency and 2000 for timing; unit and id arrive as null.
        handler.logLatency(2, now - 5000, "https://ad.test/x");
        handler.logTiming(7, now - 2000);
        assertEquals(Arrays.asList("2 true null null https://ad.test/x", "7 true"), reports);
    }

    @Test
    public void deferredDeepLinkResponse() {
        EventLogger events = new EventLogger();
        MeasurementService service = new MeasurementService(app, events);
        MultiHandler handler = new MultiHandler(service);
        // The body carries the deep link, a gclid and a timestamp used by the cases below.
        byte[] body = "{\"deeplink\":\"demo://open/1\",\"gclid\":\"g1\",\"timestamp\":12.5}".getBytes();
        // A 500 and a 200 that carries an exception both leave the deep link not marked as
        // retrieved.
        handler.onNetworkResponse("ddl", 500, null, body, null);
        handler.onNetworkResponse("ddl", 200, new Exception(), body, null);
        assertFalse(service.settings().deepLinkRetrieved.value);
        handler.onNetworkResponse("ddl", 204, null, new byte[0], null);
        assertTrue(service.settings().deepLinkRetrieved.value);
        assertEquals(Arrays.asList("Deferred Deep Link response empty."), service.logger().verbose.messages);
        handler.onNetworkResponse("ddl", 200, null, body, null);
        assertEquals(3, service.logger().warning.messages.size());
        assertTrue(events.logged.isEmpty());

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app.getPackageName();
        info.activityInfo.name = "Viewer";
        // Registers an activity for the link, after which a 304 with the same body is acted on.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("demo://open/1")), info);
        handler.onNetworkResponse("ddl", 304, null, body, null);
        Object[] event = events.logged.get(0);
        // The event has origin auto and name _cmp, and its bundle carries gclid g1 and _cis ddp; a
        // DEEPLINK_ACTION broadcast is sent and the link is saved in prefs.
        assertEquals("auto _cmp g1 ddp", event[0] + " " + event[1] + " "
                + ((Bundle) event[2]).getString("gclid") + " " + ((Bundle) event[2]).getString("_cis"));
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals("demo://open/1", app.getSharedPreferences(MeasurementUtils.PREFS, 0).getString("deeplink", null));

        Object[] got = new Object[5];
        Object[] sent = {"n", 404, new Exception(), body, new HashMap<>()};
        // A NetworkResponder constructor forwards all five arguments unchanged, including the
        // exception and the header map.
        new MultiHandler((NetworkResponder) (n, s, e, d, h) -> System.arraycopy(new Object[]{n, s, e, d, h}, 0, got, 0, 5))
                .onNetworkResponse("n", 404, (Throwable) sent[2], body, (Map) sent[4]);
        assertArrayEquals(sent, got);
    }

    @Test
    public void errorEventLoggedAsAuto() {
        EventLogger logger = new EventLogger();
        Bundle data = new Bundle();
        // A null first argument still logs origin auto and name _err with the same bundle.
        new MultiHandler(logger).logError(null, data);
        assertArrayEquals(new Object[]{"auto", "_err", data}, logger.logged.get(0));
    }
}
