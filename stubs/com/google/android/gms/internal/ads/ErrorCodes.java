/* Stand-in for the Google Mobile Ads SDK internals (not served): turns a legacy error code into the SDK's error code number. */
package com.google.android.gms.internal.ads;

import aderrors.ErrorInfo;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    /** 0 internal error, 1 invalid request, 2 network error, 3 no fill. */
    public static int fromErrorInfo(ErrorInfo error) {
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
