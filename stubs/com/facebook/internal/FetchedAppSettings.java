/* Stand-in for the Facebook SDK internals (mangled, not served under this name): FetchedAppSettings. */
package com.facebook.internal;

public final class FetchedAppSettings {
    /** rawAamRules */
    public final String rawAamRules;

    public FetchedAppSettings(String rawAamRules) {
        this.rawAamRules = rawAamRules;
    }
}
