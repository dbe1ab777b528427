/* Stand-in for the Google Mobile Ads SDK (not served): an ad error: code, message and domain. */
package com.google.android.gms.ads;

import ads.bridge.AdErrorParcel;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The parcel form sent to the SDK's remote listener. */
    public AdErrorParcel toParcel() {
        return new AdErrorParcel(code, message, domain);
    }
}
