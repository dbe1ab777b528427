/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): a holder of a value and a request. */
package com.facebook.appevents;

public class RequestModule {
    public Object value;
    public com.google.android.gms.internal.ads.AdRequestInfo request;
}
