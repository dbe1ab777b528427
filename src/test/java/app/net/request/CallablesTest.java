package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.v0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import ads.bridge.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import s4.n4_2;
import s4.q6_2;
import s4.z6_2;

@RunWith(RobolectricTestRunner.class)
public class CallablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static <T> v0_2<T> done(T value) {
        v0_2<T> future = new v0_2<>();
        future.a(value);
        return future;
    }

    public static class Proxy implements jm {
        @Override
        public String getAppInstanceId() {
            return "TIME_OUT";
        }

        @Override
        public String U0() {
            return "origin";
        }
    }

    @Test
    public void callableTaskKinds() throws Exception {
        WebSettings settings = new WebView(context).getSettings();
        n0_2 analytics = new n0_2();
        analytics.j.set(new Proxy());
        sr source = new sr();
        source.h = "unit";
        source.g = () -> done("signals");
        Bundle bundle = new Bundle();
        List<Object> target = new ArrayList<>();
        z80 signal = t -> ((List<Object>) t).add("applied");
        n4_2 service = new n4_2();
        service.e.store.apps.put("app", "record");
        q6_2 measurement = new q6_2();
        measurement.instanceIds.put("app", "iid");
        measurement.j.g.enabled.add(s4.q_2.H0);
        z6_2 metadata = new z6_2();
        metadata.e_4 = "app";
        metadata.A = "G110";
        // task, result; the last row switches the q4.v9 consent gate on
        Object[][] table = {{new CallableTask(context, settings), true}, {new CallableTask(analytics, context), "TIME_OUT"},
                {new CallableTask(new oj0(Context::getPackageName), context), context.getPackageName()},
                {new CallableTask(Arrays.asList(done(signal), done(null)), target), target},
                {new CallableTask(service, metadata), "record"}, {new CallableTask(measurement, metadata), "iid"},
                {new CallableTask(measurement, metadata), null}};
        for (int i = 0; i < table.length; i++) {
            q4.v9.enabled = i == table.length - 1;
            assertEquals("" + i, table[i][1], ((CallableTask) table[i][0]).call());
        }
        assertTrue(settings.getDomStorageEnabled() && settings.getBuiltInZoomControls() && !settings.getAllowContentAccess());
        assertEquals(Collections.singletonList("applied"), target);
        h0_2 info = (h0_2) new CallableTask(source, done(bundle)).call();
        assertEquals(Arrays.asList(bundle, "signals", "unit"), Arrays.asList(info.fields[0], info.fields[6], info.h));
    }

    @Test
    public void resultCallableKinds() throws Exception {
        FlagStore flags = AdConfig.instance.flags;
        f80 none = new f80(), empty = new f80(), some = new f80();
        empty.b.g = new ArrayList<>();
        some.b.g = new ArrayList<>(Collections.singletonList("x"));
        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject().put("k", 1);
        n0_2 analytics = new n0_2();
        zzr.remoteIdClient.a = () -> "xyz";
        vz0 value = new vz0();
        Supplier<Object> idsTask = () -> new ResultCallable(new k70(analytics, context), (e.p_2) null);
        // task (a Supplier runs after setting its flags), field of the result to look at, its value
        Object[][] table = {
                {new ResultCallable(Uri.parse("app://x?a=1")), null, Collections.singletonMap("a", "1")},
                {new ResultCallable(new k70(new ub0(value), null)), "value", value},
                {new ResultCallable(new r70(context)), "appVolume", 1f},
                {new ResultCallable(none), null, h80.a}, {new ResultCallable(empty), null, j80.a}, {new ResultCallable(some), "list", some.b.g},
                {new ResultCallable(new k70(context, Collections.singleton("banner")), (e.o_2) null), "value", null},
                {(Supplier<Object>) () -> { flags.set(ads.bridge.h0_2.K2, true); return new ResultCallable(new k70(context, Collections.singleton("banner")), (e.o_2) null); }, "value", "a.xyz"},
                {new ResultCallable(new k70(context, Collections.singleton("video")), (e.o_2) null), "value", null},
                {new ResultCallable(new d70(bundle)), "value", bundle},
                {new ResultCallable(Arrays.asList(done(json), done(null))), "value", "[{\"k\":1}]"},
                {new ResultCallable(Collections.singletonList(done(null))), null, null},
                {idsTask, "gmpAppId", null},
                {(Supplier<Object>) () -> { analytics.j.set(new Proxy()); flags.set(ads.bridge.h0_2.appIdOriginEnabled, true); return idsTask.get(); }, "timeout", 2000L},
                {idsTask, "appIdOrigin", "origin"},
                {new ResultCallable(new r70(context), (e.o_2) null), null, null},
                {(Supplier<Object>) () -> { flags.set(ads.bridge.h0_2.z3, "[\"pref\"]"); return new ResultCallable(new r70(context), (e.o_2) null); }, "kind", 2},
                {new ResultCallable(new c90(context)), "model", Build.MODEL},
                {new ResultCallable(new k70((oy0) c -> json, context), (e.q_2) null), "value", json},
                {new ResultCallable(new s20(context, "signals.db")), "open", true}};
        for (int i = 0; i < table.length; i++) {
            Object task = table[i][0] instanceof Supplier ? ((Supplier<?>) table[i][0]).get() : table[i][0];
            Object result = ((ResultCallable) task).call();
            Object seen = table[i][1] == null ? result : "open".equals(table[i][1]) ? ((android.database.sqlite.SQLiteDatabase) result).isOpen()
                    : result.getClass().getField((String) table[i][1]).get(result);
            assertEquals("" + i, table[i][2], seen);
        }
        flags.set(ads.bridge.h0_2.K2, false);
        flags.set(ads.bridge.h0_2.appIdOriginEnabled, false);
        flags.set(ads.bridge.h0_2.z3, "");
    }
}
