/* Stand-in for the Google Mobile Ads SDK internals (not served): the state of an ad loader. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.LoadRequest;

public class AdLoaderState {
    public int h;
    public final List<LoadRequest> loads = new ArrayList<>();

    public void load(LoadRequest request, int attempt) {
        loads.add(request);
    }
}
