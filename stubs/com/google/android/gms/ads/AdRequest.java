/* Stand-in for the Google Mobile Ads SDK (not served): plain, fetches nothing; a load succeeds with an ad that carries its unit id. */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
