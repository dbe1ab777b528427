/* Stand-in for the Google Mobile Ads SDK internals (not served): the initialization status holder. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class yh {
    public InitializationStatus h;
}
