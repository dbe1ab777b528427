/* Stand-in for the Google Mobile Ads SDK internals (not served): the device info signal. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class b5_2 {
    public final boolean hasMapsApp, hasBrowser, isEmulator, latchsky, sidewinder, handlesDefaultBrowser;
    public final String country, language, marketVersion, vendingVersion, fingerprint, model;
    public final ArrayList<String> languages;
    public final long timestamp;

    public b5_2(boolean hasMapsApp, boolean hasBrowser, String country, boolean isEmulator, boolean latchsky, boolean sidewinder, String language,
                ArrayList<String> languages, String marketVersion, String vendingVersion, String fingerprint, boolean handlesDefaultBrowser, String model, long timestamp) {
        this.hasMapsApp = hasMapsApp;
        this.hasBrowser = hasBrowser;
        this.country = country;
        this.isEmulator = isEmulator;
        this.latchsky = latchsky;
        this.sidewinder = sidewinder;
        this.language = language;
        this.languages = languages;
        this.marketVersion = marketVersion;
        this.vendingVersion = vendingVersion;
        this.fingerprint = fingerprint;
        this.handlesDefaultBrowser = handlesDefaultBrowser;
        this.model = model;
        this.timestamp = timestamp;
    }
}
