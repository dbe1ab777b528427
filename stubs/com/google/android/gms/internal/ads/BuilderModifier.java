/* Stand-in for the Google Mobile Ads SDK internals (not served): edits a proto builder. */
package com.google.android.gms.internal.ads;

public interface BuilderModifier {
    void modify(vg.Builder builder);
}
