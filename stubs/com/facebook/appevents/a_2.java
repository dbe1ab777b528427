/* Stand-in for the Facebook SDK internals (mangled, not served under this name): AccessTokenAppIdPair, the key of the app-event state map. */
package com.facebook.appevents;

import java.util.Objects;

public final class a_2 {
    public final String accessTokenString;
    public final String applicationId;

    public a_2(String accessTokenString, String applicationId) {
        this.accessTokenString = accessTokenString;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(((a_2) o).accessTokenString, accessTokenString)
                && Objects.equals(((a_2) o).applicationId, applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessTokenString, applicationId);
    }
}
