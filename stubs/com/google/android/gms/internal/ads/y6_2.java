/* Stand-in for the Google Mobile Ads SDK internals (not served): maps legacy error codes to the numbers of the remote listener. */
package com.google.android.gms.internal.ads;

import errors.AdLoadError;

public final class y6_2 {
    public static int c(AdLoadError error) {
        switch (error) {
            case INVALID_REQUEST:
                return 1;
            case NETWORK_ERROR:
                return 2;
            case NO_FILL:
                return 3;
            default:
                return 0;
        }
    }
}
