/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's crash reporter and settings store. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.bridge.AdapterConfigGroup;
import ads.bridge.ErrorReporter;

public class r0_2 implements ErrorReporter {
    public Context e;
    public Object f;
    public final List<String> reports = new ArrayList<>();
    private final Store store = new Store();

    public r0_2(Context e, Object f) {
        this.e = e;
        this.f = f;
    }

    public Store f() {
        return store;
    }

    public void c(Throwable t, String tag) {
        logError(t, tag);
    }

    @Override
    public void logError(Throwable t, String logMessage) {
        synchronized (reports) {
            reports.add(logMessage + ": " + t);
        }
    }

    @Override
    public void logErrorWithProgress(Throwable t, String logMessage, float progress) {
        logError(t, logMessage + " at " + progress);
    }

    /** Stored SDK settings: the content fetcher, fingerprints and adapter settings. */
    public static class Store {
        public vf contentFetcher;
        public boolean fingerprintDisabled;
        public boolean verticalHashDisabled;
        private String fingerprint;
        private String verticalHash;
        private final AdapterSettings adapterSettings = new AdapterSettings();

        public vf zzyh() {
            return contentFetcher;
        }

        public boolean zzyi() {
            return fingerprintDisabled;
        }

        public boolean zzyk() {
            return verticalHashDisabled;
        }

        public synchronized void zzec(String value) {
            fingerprint = value;
        }

        public synchronized void zzed(String value) {
            verticalHash = value;
        }

        public synchronized String zzyj() {
            return fingerprint;
        }

        public synchronized String zzyl() {
            return verticalHash;
        }

        public AdapterSettings zzyn() {
            return adapterSettings;
        }
    }

    /** Adapter configuration groups by ad unit, and the stored CLD settings text. */
    public static class AdapterSettings {
        public Map<String, AdapterConfigGroup> d = new HashMap<>();
        public String f;
    }
}
