/* Stand-in for the Google Mobile Ads SDK internals (not served): the registry of receivers that share one broadcast registration. */
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

public class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
}
