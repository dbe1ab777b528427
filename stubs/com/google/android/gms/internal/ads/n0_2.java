/* Stand-in for the Google Mobile Ads SDK internals (not served): the measurement proxy holding the app-instance id source, reached by reflection by method name. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import ads.bridge.SignalFlags;
import ads.bridge.ConfigRegistry;
import ads.bridge.MeasurementProxy;

public class n0_2 {
    public final AtomicReference<MeasurementProxy> j = new AtomicReference<>();
    /** Guards d. */
    public final Object b = new Object();
    /** The cached app id origin. */
    public String d;

    /** A measurement call failed; with retry false the source is dropped. */
    public void l(String method, boolean retry) {
        if (!retry) {
            j.set(null);
        }
    }

    /** Calls the named no-argument method on the proxy; null without a proxy or on failure. */
    public Object a(String method, Context context) {
        Object proxy = j.get();
        if (proxy == null) {
            return null;
        }
        try {
            Method call = proxy.getClass().getMethod(method);
            call.setAccessible(true);
            return call.invoke(proxy);
        } catch (Exception e) {
            l(method, true);
            return null;
        }
    }

    /** Whether measurement is reachable: a proxy is bound. */
    public boolean o(Context context) {
        return j.get() != null;
    }

    public String g(Context context) {
        return (String) a("getGmpAppId", context);
    }

    public String h(Context context) {
        return (String) a("getAppInstanceId", context);
    }

    public String i(Context context) {
        return (String) a("getCurrentScreenName", context);
    }

    /** Whether the app id origin may be asked of the proxy. */
    public static boolean p(Context context) {
        return ConfigRegistry.instance.flags.a(SignalFlags.appIdOriginEnabled);
    }
}
