/* Stand-in for the Google Mobile Ads SDK internals (not served): the pending signal futures. */
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class k0_2 {
    public static final Set<Object> m = ConcurrentHashMap.newKeySet();
}
