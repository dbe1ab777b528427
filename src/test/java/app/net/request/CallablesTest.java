/*
 * Drives CallableTask and ResultCallable, which pick their work from their constructor arguments,
 * through table-driven cases. Each row pairs a task with the value its call() must return, or with
 * a public field of that value to read. Inputs are wired by hand into public fields and static
 * singletons, and every future handed in is already completed by done(), so no call waits. The
 * second test shares one static flag store across its rows, so a row that switches a flag acts on
 * every later row, and the flags are switched back at the end.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.SdkServices;
import com.google.android.gms.internal.ads.AnalyticsBridge;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.internal.ads.AdRequestInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import ads.bridge.*;
import measurement.AppMetadata;
import measurement.ConsentChecksFeature;
import measurement.MeasurementBinder;
import measurement.MeasurementEngine;
import measurement.MeasurementFlag;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps a value in a future that is already set, so a task reading it gets the value at once;
     * done(null) gives a completed future holding null.
     */
    static <T> SettableAdFuture<T> done(T value) {
        SettableAdFuture<T> future = new SettableAdFuture<>();
        future.setValue(value);
        return future;
    }

    /**
     * Fixed measurement answers: the app instance id is the text the analytics row expects back,
     * and the origin is what the appIdOrigin row reads.
     */
    public static class Proxy implements MeasurementProxy {
        @Override
        public String getAppInstanceId() {
            return "TIME_OUT";
        }

        @Override
        public String getAppIdOrigin() {
            return "origin";
        }
    }

    @Test
    public void callableTaskKinds() throws Exception {
        WebSettings settings = new WebView(context).getSettings();
        AnalyticsBridge analytics = new AnalyticsBridge();
        analytics.measurementProxy.set(new Proxy());
        AdRequestSource source = new AdRequestSource();
        source.h = "unit";
        source.pendingSignals = () -> done("signals");
        Bundle bundle = new Bundle();
        List<Object> target = new ArrayList<>();
        Signal signal = t -> ((List<Object>) t).add("applied");
        MeasurementBinder binder = new MeasurementBinder();
        binder.service.store.apps.put("app", "record");
        MeasurementEngine measurement = new MeasurementEngine();
        measurement.instanceIds.put("app", "iid");
        measurement.scion.config.enabled.add(MeasurementFlag.CONSENT_CHECKS);
        AppMetadata metadata = new AppMetadata();
        metadata.appId = "app";
        metadata.consentString = "G110";
        // task, result; the last row switches the ConsentChecksFeature consent gate on
        Object[][] table = {{new CallableTask(context, settings), true}, {new CallableTask(analytics, context), "TIME_OUT"},
                {new CallableTask(new ContextValueProvider(Context::getPackageName), context), context.getPackageName()},
                {new CallableTask(Arrays.asList(done(signal), done(null)), target), target},
                {new CallableTask(binder, metadata), "record"}, {new CallableTask(measurement, metadata), "iid"},
                {new CallableTask(measurement, metadata), null}};
        for (int i = 0; i < table.length; i++) {
            // The consent gate is on only for the last row, so the same engine and metadata give
            // "iid" with the gate off (row 5) and null with it on (row 6).
            ConsentChecksFeature.enabled = i == table.length - 1;
            assertEquals("" + i, table[i][1], ((CallableTask) table[i][0]).call());
        }
        // The WebSettings row returned true and also left DOM storage and built-in zoom on and
        // content access off.
        assertTrue(settings.getDomStorageEnabled() && settings.getBuiltInZoomControls() && !settings.getAllowContentAccess());
        // Only the signal from the first future was applied; the future holding null added nothing
        // to target.
        assertEquals(Collections.singletonList("applied"), target);
        // The bundle future, the pending signals and the h value of the source all end up in the
        // request info: the bundle at fields[0] and "signals" at fields[6].
        AdRequestInfo info = (AdRequestInfo) new CallableTask(source, done(bundle)).call();
        assertEquals(Arrays.asList(bundle, "signals", "unit"), Arrays.asList(info.fields[0], info.fields[6], info.h));
    }

    @Test
    public void resultCallableKinds() throws Exception {
        // Static store shared with the code under test; whatever the rows set here stays set until
        // the resets at the end of the method.
        FlagStore flags = AdConfig.instance.flags;
        ListSignalSource none = new ListSignalSource(), empty = new ListSignalSource(), some = new ListSignalSource();
        empty.config.list = new ArrayList<>();
        some.config.list = new ArrayList<>(Collections.singletonList("x"));
        Bundle bundle = new Bundle();
        JSONObject json = new JSONObject().put("k", 1);
        AnalyticsBridge analytics = new AnalyticsBridge();
        // The remote id client answers "xyz", which shows up as "a.xyz" in the banner row once the
        // remote id flag is on; the video row still gets null with the flag on.
        SdkServices.remoteIdClient.remoteService = () -> "xyz";
        RequestValue value = new RequestValue();
        // Builds a new task on each call but over the same analytics object, so the three rows
        // using it see the proxy and flag set by the middle one: gmpAppId is null before, timeout
        // is 2000 with them, and appIdOrigin is "origin" after.
        Supplier<Object> idsTask = () -> new ResultCallable(new SignalTaskArgs(analytics, context), (markers.SecondVariant) null);
        // task (a Supplier runs after setting its flags), field of the result to look at, its value
        Object[][] table = {
                {new ResultCallable(Uri.parse("app://x?a=1")), null, Collections.singletonMap("a", "1")},
                {new ResultCallable(new SignalTaskArgs(new RequestValueHolder(value), null)), "value", value},
                {new ResultCallable(new AudioAndPrefsSource(context)), "appVolume", 1f},
                {new ResultCallable(none), null, UnsetListSignal.instance}, {new ResultCallable(empty), null, EmptyListSignal.instance}, {new ResultCallable(some), "list", some.config.list},
                {new ResultCallable(new SignalTaskArgs(context, Collections.singleton("banner")), (markers.FirstVariant) null), "value", null},
                {(Supplier<Object>) () -> { flags.set(SignalFlags.remoteIdSignalEnabled, true); return new ResultCallable(new SignalTaskArgs(context, Collections.singleton("banner")), (markers.FirstVariant) null); }, "value", "a.xyz"},
                {new ResultCallable(new SignalTaskArgs(context, Collections.singleton("video")), (markers.FirstVariant) null), "value", null},
                {new ResultCallable(new BundleHolder(bundle)), "value", bundle},
                {new ResultCallable(Arrays.asList(done(json), done(null))), "value", "[{\"k\":1}]"},
                {new ResultCallable(Collections.singletonList(done(null))), null, null},
                {idsTask, "gmpAppId", null},
                {(Supplier<Object>) () -> { analytics.measurementProxy.set(new Proxy()); flags.set(SignalFlags.appIdOriginEnabled, true); return idsTask.get(); }, "timeout", 2000L},
                {idsTask, "appIdOrigin", "origin"},
                {new ResultCallable(new AudioAndPrefsSource(context), (markers.FirstVariant) null), null, null},
                {(Supplier<Object>) () -> { flags.set(SignalFlags.sharedPrefSignals, "[\"pref\"]"); return new ResultCallable(new AudioAndPrefsSource(context), (markers.FirstVariant) null); }, "kind", 2},
                {new ResultCallable(new DeviceInfoSource(context)), "model", Build.MODEL},
                {new ResultCallable(new SignalTaskArgs((ContextJsonSource) c -> json, context), (markers.ThirdVariant) null), "value", json},
                {new ResultCallable(new SignalDatabaseHelper(context, "signals.db")), "open", true}};
        for (int i = 0; i < table.length; i++) {
            // Supplier rows are run only now, in row order, so their flag changes happen just
            // before their own task and also apply to every row after it.
            Object task = table[i][0] instanceof Supplier ? ((Supplier<?>) table[i][0]).get() : table[i][0];
            Object result = ((ResultCallable) task).call();
            // A null field compares the whole result, "open" treats the result as an
            // SQLiteDatabase and checks that it is open, and any other name is read as a public
            // field by reflection.
            Object seen = table[i][1] == null ? result : "open".equals(table[i][1]) ? ((android.database.sqlite.SQLiteDatabase) result).isOpen()
                    : result.getClass().getField((String) table[i][1]).get(result);
            assertEquals("" + i, table[i][2], seen);
        }
        // Switch the shared flags back so other tests do not inherit them.
        flags.set(SignalFlags.remoteIdSignalEnabled, false);
        flags.set(SignalFlags.appIdOriginEnabled, false);
        flags.set(SignalFlags.sharedPrefSignals, "");
    }
}
