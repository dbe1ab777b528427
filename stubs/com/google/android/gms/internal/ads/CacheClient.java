/* Stand-in for the Google Mobile Ads SDK internals (not served): the client of the remote ad cache service. */
package com.google.android.gms.internal.ads;

import ads.bridge.CacheService;

public class CacheClient {
    public final Object lock = new Object();
    public CacheService cacheService;
    public final Connection connection = new Connection();

    public static class Connection {
        public boolean connected;

        public boolean isConnected() {
            return connected;
        }
    }
}
