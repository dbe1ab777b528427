package ads.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.sf;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.z4_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import markers.FirstVariant;
import markers.SecondVariant;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTaskCallableTest {
    private static Object value(Object signal) {
        return ((SignalValue<?>) signal).value;
    }

    private static sf entry(String text) {
        sf e = new sf(10, 0, 0, 0, 0, 0, 0, false);
        e.add(text);
        e.d();
        return e;
    }

    @Test
    public void eachKindComputesItsSignal() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        FlagStore flags = AdConfig.instance.flags;
        List<Object[]> rows = new ArrayList<>();

        rows.add(new Object[] {new AdTaskCallable(new TaskPair(new ListSource() { }, null)), (Consumer<Object>) r -> assertEquals(Collections.emptyList(), value(r))});
        n0_2 ids = new n0_2();
        ids.j.set((AppInstanceSource) () -> "app-7");
        rows.add(new Object[] {new AdTaskCallable(ids), (Consumer<Object>) r -> assertEquals("app-7", r)});
        n0_2 failing = new n0_2();
        failing.j.set((AppInstanceSource) () -> { throw new IllegalStateException(); });
        rows.add(new Object[] {new AdTaskCallable(failing), (Consumer<Object>) r -> assertEquals(Arrays.asList("getAppInstanceId"), failing.failedCalls)});

        PackageInfo info = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        info.requestedPermissions = new String[] {"p.GRANTED", "p.DENIED", "p.ALSO"};
        info.requestedPermissionsFlags = new int[] {2, 0, 3};
        rows.add(new Object[] {new AdTaskCallable(new r0_2(ctx, null)), (Consumer<Object>) r -> assertEquals(Arrays.asList("p.GRANTED", "p.ALSO"), r)});

        zzr.cacheClient.e = request -> request.url.length();
        zzr.cacheClient.c.connected = true;
        rows.add(new Object[] {new AdTaskCallable(new CacheTask(new CacheRequest("abcd"))), (Consumer<Object>) r -> assertEquals(4L, r)});

        v0_2<Boolean> done = new v0_2<>();
        rows.add(new Object[] {new AdTaskCallable(new SettableTask(done)), (Consumer<Object>) r -> assertTrue(done.isDone())});

        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://ads.test", "id=42");
        flags.set(Flags.cookieUrl, "https://ads.test");
        rows.add(new Object[] {new AdTaskCallable(cookies), (Consumer<Object>) r -> assertEquals("id=42", r)});

        rows.add(new Object[] {new AdTaskCallable(new AdDatabaseHelper(ctx, "offline.db")), (Consumer<Object>) r -> assertTrue(((SQLiteDatabase) r).isOpen())});

        LinearLayout root = new LinearLayout(ctx);
        FrameLayout frame = new FrameLayout(ctx);
        View leaf = new View(ctx);
        root.addView(new View(ctx));
        root.addView(frame);
        frame.addView(leaf);
        rows.add(new Object[] {new AdTaskCallable(new TaskTriple(ctx, new RequestInfo(new RequestParams(), "u"), leaf)), (Consumer<Object>) r -> {
            List<?> path = (List<?>) ((SignalBundle) r).values[2];
            assertEquals(2, path.size());
            assertEquals(FrameLayout.class.getName(), ((Bundle) path.get(0)).getString("type"));
            assertEquals(1, ((Bundle) path.get(1)).getInt("index_of_child"));
        }});

        flags.set(Flags.adapterClassNames, "a.One;a.Two;a.Bad");
        AdapterFactory factory = (name, config) -> {
            if (name.endsWith("Bad")) {
                throw new AdapterException(new RuntimeException());
            }
            return new MediationAdapterHandle(new AdapterDelegate() {
                public boolean isInitialized() { return false; }
                public boolean canInitialize() { return true; }
                public void initialize(Object c, Object l, List<String> s) { }
                public Object getSdkVersion() { return "sdk-" + name; }
                public Object getAdapterVersion() { throw new IllegalStateException(); }
            });
        };
        rows.add(new Object[] {new AdTaskCallable(new TaskPair(ctx, factory), new FirstVariant()), (Consumer<Object>) r -> {
            Bundle versions = ((AdapterVersionSignal) r).versions;
            assertEquals(2, versions.size());
            assertEquals("sdk-a.Two", versions.getBundle("a.Two").getString("sdk_version"));
            assertFalse(versions.getBundle("a.One").containsKey("adapter_version"));
        }});

        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100).putExtra("status", 5));
        rows.add(new Object[] {new AdTaskCallable(new BatteryTask(ctx)), (Consumer<Object>) r -> {
            assertEquals(0.45, ((BatterySignal) r).level, 1e-9);
            assertTrue(((BatterySignal) r).charging);
        }});

        flags.set(Flags.adUnitSettingsEnabled, true);
        flags.set(Flags.globalSettingsEnabled, true);
        JSONObject global = new JSONObject().put("g", 1);
        AdUnitSettings settings = new AdUnitSettings("{\"banner\":{\"unit-x\":{\"refresh\":30}}}", Collections.singletonMap("banner/unit-9", "unit-x"), global);
        rows.add(new Object[] {new AdTaskCallable(new TaskTriple(settings, new RequestInfo(null, "unit-9"), "banner"), new FirstVariant()), (Consumer<Object>) r -> {
            assertEquals(30, ((z4_2) r).adUnitSettings.optInt("refresh"));
            assertSame(global, ((z4_2) r).globalSettings);
        }});

        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("IABTCF_TCString", "tc-1").commit();
        ctx.getSharedPreferences("mobileads_consent", 0).edit().putString("fc_consent", "fc-1").commit();
        flags.set(Flags.fcConsentEnabled, true);
        rows.add(new Object[] {new AdTaskCallable(new ConsentTask(ctx)), (Consumer<Object>) r -> assertEquals(Arrays.asList("tc-1", "fc-1"), Arrays.asList(((SignalBundle) r).values).subList(0, 2))});

        vf fetcher = new vf();
        sf best = entry("a much longer piece of content");
        fetcher.h.d(entry("short"));
        fetcher.h.d(best);
        zzr.reporter.f().contentFetcher = fetcher;
        rows.add(new Object[] {new AdTaskCallable(new ConsentTask(ctx), new FirstVariant()), (Consumer<Object>) r -> {
            assertEquals(best.o, ((FingerprintSignal) r).bundle.getString("fingerprint"));
            assertEquals(best.q, zzr.reporter.f().zzyl());
            assertEquals(1, fetcher.h.c.size());
        }});

        flags.set(Flags.bannerAccelerationEnabled, true);
        rows.add(new Object[] {new AdTaskCallable(new AccelerationTask(leaf, Arrays.asList("banner"), ctx)), (Consumer<Object>) r -> assertEquals(leaf.isHardwareAccelerated(), value(r))});

        t5_2 computed = new t5_2();
        rows.add(new Object[] {new AdTaskCallable(new ValueTask(computed)), (Consumer<Object>) r -> assertSame(computed, value(r))});

        rows.add(new Object[] {new AdTaskCallable(new TaskPair(ctx, new VersionInfo("22.6.0")), new SecondVariant()), (Consumer<Object>) r -> {
            assertEquals("22.6.0", ((DeviceSignal) r).version);
            assertFalse(((DeviceSignal) r).instantApp);
        }});

        shadowOf((TelephonyManager) ctx.getSystemService("phone")).setNetworkOperator("31026");
        shadowOf(ctx).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        int type = ((ConnectivityManager) ctx.getSystemService("connectivity")).getActiveNetworkInfo().getType();
        rows.add(new Object[] {new AdTaskCallable(new SignalSupplier(new TaskRunner(Runnable::run), ctx)), (Consumer<Object>) r -> {
            assertEquals("31026", ((CollectedSignals) r).networkOperator);
            assertEquals(type, ((CollectedSignals) r).connectionType);
        }});

        JsonSignalSource source = (c, key, out) -> {
            try {
                out.put(key, c.getPackageName());
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        };
        rows.add(new Object[] {new AdTaskCallable(new TaskTriple(ctx, source, "pkg"), new SecondVariant()), (Consumer<Object>) r -> assertEquals(ctx.getPackageName(), ((JSONObject) value(r)).optString("pkg"))});

        boolean[] ran = {false};
        rows.add(new Object[] {new AdTaskCallable(new DeferredTask(() -> ran[0] = true)), (Consumer<Object>) r -> assertTrue(ran[0])});

        rows.add(new Object[] {new AdTaskCallable(ctx), (Consumer<Object>) r -> assertEquals("GLAS", ((NamedStore) r).name)});

        for (Object[] row : rows) {
            AdTaskCallable task = (AdTaskCallable) row[0];
            try {
                ((Consumer<Object>) row[1]).accept(task.call());
            } catch (AssertionError | RuntimeException e) {
                throw new AssertionError("kind " + task.taskType, e);
            }
        }
        assertEquals(21, rows.size());
    }
}
