/* Stand-in for the Google Mobile Ads SDK internals (not served): the asset names of a native ad's media view. */
package com.google.android.gms.internal.ads;

public final class MediaViewAssets {
    public static final String[] assetNames = {"3010", "2011"};

    private MediaViewAssets() {
    }
}
