/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's function type. */
package com.google.android.gms.internal.ads;

public interface Function {
    Object apply(Object input);
}
