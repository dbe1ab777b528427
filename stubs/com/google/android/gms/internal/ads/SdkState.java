/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's crash reporter and settings store. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.bridge.AdapterConfigGroup;
import ads.bridge.ErrorReporter;

public class SdkState implements ErrorReporter {
    public Context sdkContext;
    public Object versionInfo;
    public final List<String> reports = new ArrayList<>();
    private final Store store = new Store();

    public SdkState(Context sdkContext, Object versionInfo) {
        this.sdkContext = sdkContext;
        this.versionInfo = versionInfo;
    }

    public Store getStore() {
        return store;
    }

    public void reportFailure(Throwable t, String tag) {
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
        public ContentFetchTask contentFetcher;
        public boolean fingerprintDisabled;
        public boolean verticalHashDisabled;
        private String fingerprint;
        private String verticalHash;
        private final AdapterSettings adapterSettings = new AdapterSettings();

        public ContentFetchTask getContentFetcher() {
            return contentFetcher;
        }

        public boolean isFingerprintDisabled() {
            return fingerprintDisabled;
        }

        public boolean isVerticalHashDisabled() {
            return verticalHashDisabled;
        }

        public synchronized void setFingerprint(String value) {
            fingerprint = value;
        }

        public synchronized void setVerticalHash(String value) {
            verticalHash = value;
        }

        public synchronized String getFingerprint() {
            return fingerprint;
        }

        public synchronized String getVerticalHash() {
            return verticalHash;
        }

        public AdapterSettings getAdapterSettings() {
            return adapterSettings;
        }
    }

    /** Adapter configuration groups by ad unit, and the stored CLD settings text. */
    public static class AdapterSettings {
        public Map<String, AdapterConfigGroup> adapterConfigs = new HashMap<>();
        public String settingsJson;
    }
}
