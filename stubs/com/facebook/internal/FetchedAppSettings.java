/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): FetchedAppSettings. */
package com.facebook.internal;

public final class FetchedAppSettings {
    public final String rawAamRules;

    public FetchedAppSettings(String rawAamRules) {
        this.rawAamRules = rawAamRules;
    }
}
