/* Stand-in for the Google Mobile Ads SDK internals (not served): the rewarded-video mediation host. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import ads.bridge.AdapterEntry;
import ads.bridge.AdapterException;

public class n1_2 {
    public Context e;
    public final Holder g = new Holder();
    public AdapterLookup h;

    public static class Holder {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public interface AdapterLookup {
        AdapterEntry a(String className, JSONObject config) throws AdapterException;
    }
}
