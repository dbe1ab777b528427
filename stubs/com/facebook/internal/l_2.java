/* Stand-in for the Facebook SDK internals (mangled, not served under this name): FetchedAppSettings. */
package com.facebook.internal;

public final class l_2 {
    /** rawAamRules */
    public final String j;

    public l_2(String rawAamRules) {
        this.j = rawAamRules;
    }
}
