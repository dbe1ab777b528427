/* Stand-in for the Google Mobile Ads SDK internals (not served): a response builder. */
package com.google.android.gms.internal.ads;

import ads.bridge.ResponseHandler;

public class ResponseBuilder {
    public ResponseHandler responseHandler;
}
