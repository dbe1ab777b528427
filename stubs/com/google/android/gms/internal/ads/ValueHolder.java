/* Stand-in for the Google Mobile Ads SDK internals (not served): one value of a description (Guava's ToStringHelper value holder). */
package com.google.android.gms.internal.ads;

public class ValueHolder {
    public Object value;
    public ValueHolder next;

    public ValueHolder(Object unused) {
    }
}
