/* Stand-in for the Facebook SDK internals (not served): FetchedAppSettings. */
package com.facebook.internal;

public final class FetchedAppSettings {
    public final String rawAamRules;

    public FetchedAppSettings(String rawAamRules) {
        this.rawAamRules = rawAamRules;
    }
}
