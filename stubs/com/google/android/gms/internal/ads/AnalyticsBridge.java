/* Stand-in for the Google Mobile Ads SDK internals (not served): the measurement proxy holding the app-instance id source, reached by reflection by method name. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import ads.bridge.SignalFlags;
import ads.bridge.AdConfig;
import ads.bridge.MeasurementProxy;

public class AnalyticsBridge {
    public final AtomicReference<MeasurementProxy> measurementProxy = new AtomicReference<>();
    /** Guards cachedAppIdOrigin. */
    public final Object originLock = new Object();
    /** The cached app id origin. */
    public String cachedAppIdOrigin;

    /** A measurement call failed; with retry false the source is dropped. */
    public void onCallFailed(String method, boolean retry) {
        if (!retry) {
            measurementProxy.set(null);
        }
    }

    /** Calls the named no-argument method on the proxy; null without a proxy or on failure. */
    public Object callProxy(String method, Context context) {
        Object proxy = measurementProxy.get();
        if (proxy == null) {
            return null;
        }
        try {
            Method call = proxy.getClass().getMethod(method);
            call.setAccessible(true);
            return call.invoke(proxy);
        } catch (Exception e) {
            onCallFailed(method, true);
            return null;
        }
    }

    /** Whether measurement is reachable: a proxy is bound. */
    public boolean isAvailable(Context context) {
        return measurementProxy.get() != null;
    }

    public String getGmpAppId(Context context) {
        return (String) callProxy("getGmpAppId", context);
    }

    public String getAppInstanceId(Context context) {
        return (String) callProxy("getAppInstanceId", context);
    }

    public String getCurrentScreenName(Context context) {
        return (String) callProxy("getCurrentScreenName", context);
    }

    /** Whether the app id origin may be asked of the proxy. */
    public static boolean isAppIdOriginEnabled(Context context) {
        return AdConfig.instance.flags.get(SignalFlags.appIdOriginEnabled);
    }
}
