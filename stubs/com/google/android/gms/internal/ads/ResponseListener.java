/* Stand-in for the Google Mobile Ads SDK internals (not served): a receiver of response payloads. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ResponseListener {
    public final List<Object> received = new ArrayList<>();

    public void onResponse(Object payload) {
        received.add(payload);
    }
}
