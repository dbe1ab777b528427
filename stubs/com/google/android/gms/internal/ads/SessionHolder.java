/* Stand-in for the Google Mobile Ads SDK internals (not served): the owner of the current ad session. */
package com.google.android.gms.internal.ads;

import ads.bridge.Session;

public class SessionHolder {
    public Session currentSession;
}
