/* Stand-in for the Google Mobile Ads SDK internals (not served): the queue of pending ad responses; the object is its own lock. */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

import app.listenable.ListenableFuture;

public class ResponseQueue {
    public final Deque<ListenableFuture> futures = new ArrayDeque<>();
}
