/* Stand-in for the Google Mobile Ads SDK internals (not served): the host of an ad web view. */
package com.google.android.gms.internal.ads;

import ads.bridge.ViewEventListener;

public interface e1_2 {
    void F5(ViewEventListener listener);
}
