/*
 * Packs seven unrelated background jobs into one Callable: kind selects the branch that call()
 * runs, and first and second hold that job's two inputs as plain Objects. The constructors fill
 * the two slots in different ways, and some put the service in second and the context or metadata
 * in first, so each branch of call() must cast the slots to match its own constructor. The jobs
 * set up WebView settings, read an app instance id through an analytics bridge or a measurement
 * engine, build an AdRequestInfo from futures, apply Signal results to a target, and load a stored
 * app record.
 */
package app.net.request;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.AnalyticsBridge;
import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ads.bridge.AdRequestSource;
import ads.bridge.ContextValueProvider;
import ads.bridge.Signal;

import measurement.AppMetadata;
import measurement.ConsentChecksFeature;
import measurement.MeasurementBinder;
import measurement.MeasurementEngine;

public final class CallableTask implements Callable {
    // Selects which task call() runs; set by the constructor that was used
    public final int kind;
    /**
     * Input whose type depends on kind: a Context for 0, 1 and 3, the AdRequestSource for 2, the
     * future list for 4, and AppMetadata for 5 and 6.
     */
    public final Object first;
    /**
     * For kinds 1, 3, 5 and 6 this slot holds the service being called, not the context or
     * metadata.
     */
    public final Object second;

    public CallableTask(Context context, WebSettings webSettings) {
        this.kind = 0;
        this.first = context;
        this.second = webSettings;
    }

    /**
     * Each future in the list must yield a Signal or null, because case 4 casts every result to
     * Signal.
     */
    public CallableTask(List futures, Object target) {
        this.kind = 4;
        this.first = futures;
        this.second = target;
    }

    public CallableTask(MeasurementBinder service, AppMetadata metadata) {
        this.kind = 5;
        this.second = service;
        this.first = metadata;
    }

    public CallableTask(MeasurementEngine service, AppMetadata metadata) {
        this.kind = 6;
        this.second = service;
        this.first = metadata;
    }

    public CallableTask(AdRequestSource source, ListenableFuture bundleFuture) {
        this.kind = 2;
        this.first = source;
        this.second = bundleFuture;
    }

    public CallableTask(AnalyticsBridge analytics, Context context) {
        this.kind = 1;
        this.second = analytics;
        this.first = context;
    }

    public CallableTask(ContextValueProvider provider, Context context) {
        this.kind = 3;
        this.second = provider;
        this.first = context;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                WebSettings webSettings = (WebSettings) this.second;
                // Points WebView database storage at the path this app's Context gives for that
                // database name, then turns database and DOM storage on.
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                webSettings.setAllowContentAccess(false);
                // TRUE only reports that the job finished, since every setting above is applied as
                // a side effect.
                return Boolean.TRUE;
            case 1:
                // Returns whatever the proxy call yields for getAppInstanceId, cast to String, so
                // a null result comes back as null.
                return (String) ((AnalyticsBridge) this.second).callProxy("getAppInstanceId", (Context) this.first);
            case 2:
                AdRequestSource source = (AdRequestSource) this.first;
                Future future = (ListenableFuture) this.second;
                // A null source fails at once with NullPointerException, before either future is
                // waited on.
                Objects.requireNonNull(source);
                // Blocks first on the bundle future and then on the nested future from source.pendingSignals. A
                // failure in either comes out as ExecutionException.
                return new AdRequestInfo((Bundle) future.get(), source.b, source.c, source.d, source.e, source.f, source.pendingSignals.get().get(), source.h, null, null);
            case 3:
                ContextValueProvider provider = (ContextValueProvider) this.second;
                Context providerContext = (Context) this.first;
                // Hands the Context to the provider's source and returns its value unchanged.
                return provider.source.get(providerContext);
            case 4:
                List list = (List) this.first;
                Object target = this.second;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Blocks on each future in list order and skips null results. Every non-null
                    // item is applied to the same target, which is returned.
                    Signal item = (Signal) ((ListenableFuture) it.next()).get();
                    if (item != null) {
                        item.applyTo(target);
                    }
                }
                return target;
            case 5:
                ((MeasurementBinder) this.second).service.ensureInitialized();
                // Looks up the app record stored under the metadata's appId.
                return ((MeasurementBinder) this.second).service.getStore().getApp(((AppMetadata) this.first).appId);
            default:
                String appInstanceId = null;
                // When ConsentChecksFeature.isEnabled() and the CONSENT_CHECKS flag are both on, the id is returned only if both consent
                // checks pass; otherwise a log line is written and null is returned. If either
                // gate is off, the id is returned with no consent check.
                if (ConsentChecksFeature.isEnabled() && ((MeasurementEngine) this.second).scion.config.isEnabled(measurement.MeasurementFlag.CONSENT_CHECKS)) {
                    if (!((MeasurementEngine) this.second).getConsent(((AppMetadata) this.first).appId).isAnalyticsStorageGranted() || !measurement.ConsentSettings.parse(((AppMetadata) this.first).consentString).isAnalyticsStorageGranted()) {
                        ((MeasurementEngine) this.second).logger().warning.write("Analytics storage consent denied. Returning null app instance id");
                    } else {
                        appInstanceId = ((MeasurementEngine) this.second).getRecord((AppMetadata) this.first).getAppInstanceId();
                    }
                    return appInstanceId;
                }
                // Reached when either consent gate is off, and returns the record's id with no
                // consent check.
                return ((MeasurementEngine) this.second).getRecord((AppMetadata) this.first).getAppInstanceId();
        }
    }
}
