/*
 * Checks in one Robolectric test that AdTaskCallable computes the right signal for each kind of
 * task it wraps. Each row pairs a task with a check on its result. The setup for a row (flags,
 * shadows, sticky broadcasts, preferences, shared SDK state) runs just before the row is recorded.
 * Rows run only once all setup is done, so every setting is in force for every row. A failure is
 * rethrown with the task's taskType, and the final count makes sure all twenty kinds were
 * recorded.
 */
package ads.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.sqlite.*;
import android.net.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.telephony.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.SettableAdFuture;
import java.util.*;
import java.util.function.*;
import markers.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdTaskCallableTest {
    private final List<Object[]> rows = new ArrayList<>();

    /**
     * Only records the pair; nothing runs until the loop at the end.
     */
    private void row(AdTaskCallable task, Consumer<Object> check) {
        rows.add(new Object[] {task, check});
    }

    /**
     * Unwraps a SignalValue payload. A result of another type throws ClassCastException, which the
     * loop reports with the task's kind.
     */
    private static Object value(Object signal) {
        return ((SignalValue<?>) signal).value;
    }

    /**
     * One text per entry with fingerprints already computed, so the check can compare the chosen
     * entry by fingerprint; the numeric arguments are the same for every entry.
     */
    private static FetchedContent entry(String text) {
        FetchedContent e = new FetchedContent(10, 0, 0, 0, 0, 0, 0, false);
        e.add(text);
        e.computeFingerprints();
        return e;
    }

    @Test
    public void eachKindComputesItsSignal() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        // The flag store is shared through AdConfig.instance, so a value set for one row stays set
        // for all later code.
        FlagStore flags = AdConfig.instance.flags;
        row(new AdTaskCallable(new TaskPair(new ListSource() { }, null)), r -> assertEquals(Collections.emptyList(), value(r)));
        AnalyticsBridge ids = new AnalyticsBridge();
        ids.measurementProxy.set(new MeasurementProxy() {
            public String getAppInstanceId() { return "app-7"; }
            public String getAppIdOrigin() { return null; }
        });
        row(new AdTaskCallable(ids), r -> assertEquals("app-7", r));
        PackageInfo info = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        // requestedPermissionsFlags bit 2 is REQUESTED_PERMISSION_GRANTED: 2 and 3 (2|1) have it
        // and 0 does not, so GRANTED and ALSO are expected, in that order.
        info.requestedPermissions = new String[] {"p.GRANTED", "p.DENIED", "p.ALSO"};
        info.requestedPermissionsFlags = new int[] {2, 0, 3};
        row(new AdTaskCallable(new SdkState(ctx, null)), r -> assertEquals(asList("p.GRANTED", "p.ALSO"), r));
        // The stub answers with the URL's length, so "abcd" must come back as 4, a long.
        SdkServices.cacheClient.cacheService = request -> request.url.length();
        SdkServices.cacheClient.connection.connected = true;
        row(new AdTaskCallable(new CacheTask(new CacheRequest("abcd"))), r -> assertEquals(4L, r));
        SettableAdFuture<Boolean> done = new SettableAdFuture<>();
        // The result is ignored; the row passes only if the task completed the future.
        row(new AdTaskCallable(new SettableTask(done)), r -> assertTrue(done.isDone()));
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://ads.test", "id=42");
        // The flag names the same URL the cookie was set on, so that cookie's value is expected.
        flags.set(Flags.cookieUrl, "https://ads.test");
        row(new AdTaskCallable(cookies), r -> assertEquals("id=42", r));
        row(new AdTaskCallable(new AdDatabaseHelper(ctx, "offline.db")), r -> assertTrue(((SQLiteDatabase) r).isOpen()));
        LinearLayout root = new LinearLayout(ctx);
        FrameLayout frame = new FrameLayout(ctx);
        View leaf = new View(ctx);
        // A plain view comes first, so frame is root's second child. That is the index_of_child 1
        // the second path entry must report, since leaf is frame's only child.
        root.addView(new View(ctx));
        root.addView(frame);
        frame.addView(leaf);
        row(new AdTaskCallable(new TaskTriple(ctx, new RequestInfo(new RequestParams(), "u"), leaf)), r -> {
            List<?> path = (List<?>) ((SignalBundle) r).values[2];
            assertEquals(2, path.size());
            assertEquals(FrameLayout.class.getName(), ((Bundle) path.get(0)).getString("type"));
            assertEquals(1, ((Bundle) path.get(1)).getInt("index_of_child"));
        });
        // a.Bad cannot be created, so only a.One and a.Two are expected. Both throw from
        // getAdapterVersion yet still count, so a failed version lookup must not drop an adapter.
        flags.set(Flags.adapterClassNames, "a.One;a.Two;a.Bad");
        AdapterFactory factory = (name, config) -> {
            if (name.endsWith("Bad")) throw new AdapterException(new RuntimeException());
            return new MediationAdapterHandle(new AdapterDelegate() {
                public boolean isInitialized() { return false; }
                public boolean canInitialize() { return true; }
                public void initialize(Object c, Object l, List<String> s) { }
                public Object getSdkVersion() { return "sdk-" + name; }
                public Object getAdapterVersion() { throw new IllegalStateException(); }
            });
        };
        row(new AdTaskCallable(new TaskPair(ctx, factory), new FirstVariant()), r -> {
            Bundle versions = ((AdapterVersionSignal) r).versions;
            assertEquals(2, versions.size());
            assertEquals("sdk-a.Two", versions.getBundle("a.Two").getString("sdk_version"));
        });
        // Level 45 of scale 100 gives 0.45. Status 5 is BatteryManager.BATTERY_STATUS_FULL, which
        // the check expects to be reported as charging.
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100).putExtra("status", 5));
        row(new AdTaskCallable(new BatteryTask(ctx)), r -> { assertEquals(0.45, ((BatterySignal) r).level, 1e-9); assertTrue(((BatterySignal) r).charging); });
        flags.set(Flags.adUnitSettingsEnabled, true);
        flags.set(Flags.globalSettingsEnabled, true);
        JSONObject global = new JSONObject().put("g", 1);
        // The map sends banner/unit-9 to unit-x, so a banner request for unit-9 must read unit-x's
        // refresh of 30, and the global object must come back as the same instance.
        AdUnitSettings settings = new AdUnitSettings("{\"banner\":{\"unit-x\":{\"refresh\":30}}}", Collections.singletonMap("banner/unit-9", "unit-x"), global);
        row(new AdTaskCallable(new TaskTriple(settings, new RequestInfo(null, "unit-9"), "banner"), new FirstVariant()), r -> {
            assertEquals(30, ((AdUnitSettingsSignal) r).adUnitSettings.optInt("refresh"));
            assertSame(global, ((AdUnitSettingsSignal) r).globalSettings);
        });
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("IABTCF_TCString", "tc-1").commit();
        ctx.getSharedPreferences("mobileads_consent", 0).edit().putString("fc_consent", "fc-1").commit();
        flags.set(Flags.fcConsentEnabled, true);
        // Only the first two values are compared: the TCF string from the default preferences,
        // then the fc_consent value.
        row(new AdTaskCallable(new ConsentTask(ctx)), r -> assertEquals(asList("tc-1", "fc-1"), asList(((SignalBundle) r).values).subList(0, 2)));
        ContentFetchTask fetcher = new ContentFetchTask();
        FetchedContent best = entry("a much longer piece of content");
        fetcher.contentQueue.addItem(entry("short"));
        fetcher.contentQueue.addItem(best);
        SdkServices.sdkState.getStore().contentFetcher = fetcher;
        // With FirstVariant the same task kind yields the fingerprint of the longer entry instead.
        // The entry is taken out of the queue, leaving one item.
        row(new AdTaskCallable(new ConsentTask(ctx), new FirstVariant()), r -> { assertEquals(best.fingerprint, ((FingerprintSignal) r).bundle.getString("fingerprint")); assertEquals(1, fetcher.contentQueue.items.size()); });
        flags.set(Flags.bannerAccelerationEnabled, true);
        // The expected value is whatever the leaf view itself reports under Robolectric, so the
        // row does not fix a true or false value.
        row(new AdTaskCallable(new AccelerationTask(leaf, asList("banner"), ctx)), r -> assertEquals(leaf.isHardwareAccelerated(), value(r)));
        t5_2 computed = new t5_2();
        // computed is passed through untouched, so the check asks for the same instance.
        row(new AdTaskCallable(new ValueTask(computed)), r -> assertSame(computed, value(r)));
        row(new AdTaskCallable(new TaskPair(ctx, new VersionInfo("22.6.0")), new SecondVariant()), r -> {
            assertEquals("22.6.0", ((DeviceSignal) r).version);
            assertFalse(((DeviceSignal) r).instantApp);
        });
        shadowOf((TelephonyManager) ctx.getSystemService("phone")).setNetworkOperator("31026");
        shadowOf(ctx).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        // The connection type is read from the same ConnectivityManager the task will use, rather
        // than being written in as a number.
        int type = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo().getType();
        // Runnable::run makes the runner do its work on the calling thread, so the signals are
        // complete when call returns.
        row(new AdTaskCallable(new SignalSupplier(new TaskRunner(Runnable::run), ctx)), r -> {
            assertEquals("31026", ((CollectedSignals) r).networkOperator);
            assertEquals(type, ((CollectedSignals) r).connectionType);
        });
        JsonSignalSource source = (c, key, out) -> {
            // A lambda here cannot throw the checked JSONException, so it is wrapped in
            // AssertionError.
            try { out.put(key, c.getPackageName()); } catch (org.json.JSONException e) { throw new AssertionError(e); }
        };
        row(new AdTaskCallable(new TaskTriple(ctx, source, "pkg"), new SecondVariant()), r -> assertEquals(ctx.getPackageName(), ((JSONObject) value(r)).optString("pkg")));
        // A one-element array lets the lambda set a flag that the check then reads.
        boolean[] ran = {false};
        row(new AdTaskCallable(new DeferredTask(() -> ran[0] = true)), r -> assertTrue(ran[0]));
        row(new AdTaskCallable(ctx), r -> assertEquals("GLAS", ((NamedStore) r).name));
        for (Object[] row : rows) {
            AdTaskCallable task = (AdTaskCallable) row[0];
            // The check's type is not known at compile time, so the cast to Consumer<Object> is
            // unchecked.
            try {
                ((Consumer<Object>) row[1]).accept(task.call());
            } catch (AssertionError | RuntimeException e) {
                // Only assertion failures and runtime exceptions get the kind attached. A checked
                // exception from call leaves the method through its throws clause without it.
                throw new AssertionError("kind " + task.taskType, e);
            }
        }
        // Twenty rows are recorded above. A lower count means a row was dropped and its kind went
        // untested.
        assertEquals(20, rows.size());
    }
}
