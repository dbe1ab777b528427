/* Stand-in for the Google Mobile Ads SDK internals (not served): one mediation adapter configuration: its adapter class names and signal value. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class AdapterConfig {
    public final List<String> adapterClassNames;
    public final String signal;

    public AdapterConfig(List<String> adapterClassNames, String signal) {
        this.adapterClassNames = adapterClassNames;
        this.signal = signal;
    }
}
