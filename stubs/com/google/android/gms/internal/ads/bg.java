/* Stand-in for the Google Mobile Ads SDK internals (not served): the client of the remote ad cache service. */
package com.google.android.gms.internal.ads;

import ads.bridge.CacheService;

public class bg {
    public final Object b = new Object();
    public CacheService e;
    public final Connection c = new Connection();

    public static class Connection {
        public boolean connected;

        public boolean k() {
            return connected;
        }
    }
}
