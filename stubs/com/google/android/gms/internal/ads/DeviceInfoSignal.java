/* Stand-in for the Google Mobile Ads SDK internals (not served): the device info signal. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class DeviceInfoSignal {
    public final String model;

    public DeviceInfoSignal(boolean hasMapsApp, boolean hasBrowser, String country, boolean isEmulator, boolean latchsky, boolean sidewinder, String language,
                ArrayList<String> languages, String marketVersion, String vendingVersion, String fingerprint, boolean handlesDefaultBrowser, String model, long timestamp) {
        this.model = model;
    }
}
