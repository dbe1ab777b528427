/* Stand-in for the Facebook SDK internals (mangled, not served under this name): SessionEventsState, the events gathered for one access token and app. */
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    public final List<d_2> a = new ArrayList<>();

    public u_2(com.facebook.internal.a_2 attributionIdentifiers, String anonymousAppDeviceGUID) {
    }

    /** addEvent */
    public synchronized void a(d_2 event) {
        a.add(event);
    }
}
