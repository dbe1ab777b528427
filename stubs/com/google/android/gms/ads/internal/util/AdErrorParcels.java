/* Stand-in for the Google Mobile Ads SDK internals (not served): turns a failure into an error parcel. */
package com.google.android.gms.ads.internal.util;

import ads.bridge.AdErrorParcel;

public final class AdErrorParcels {
    /** Internal error (code 0) with the failure's message. */
    public static AdErrorParcel fromThrowable(Throwable t) {
        return new AdErrorParcel(0, String.valueOf(t.getMessage()), "com.google.android.gms.ads");
    }
}
