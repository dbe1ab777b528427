/* Stand-in for the Google Mobile Ads SDK internals (not served): the rewarded-video mediation host. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

import ads.bridge.AdapterEntry;
import ads.bridge.AdapterException;

public class RewardedAdapterInitializer {
    public Context adapterContext;
    public final Holder adapterHolder = new Holder();
    public AdapterLookup adapterLookup;

    public static class Holder {
        public final AtomicReference<Object> current = new AtomicReference<>();
    }

    public interface AdapterLookup {
        AdapterEntry find(String className, JSONObject config) throws AdapterException;
    }
}
