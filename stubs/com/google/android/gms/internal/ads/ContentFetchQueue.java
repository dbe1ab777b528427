/* Stand-in for the Google Mobile Ads SDK internals (not served): the content-fetch queue. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ContentFetchQueue {
    public final Object queueLock = new Object();
    public final List<FetchedContent> items = new ArrayList<>();

    public void addItem(FetchedContent entry) {
        synchronized (queueLock) {
            items.add(entry);
        }
    }
}
