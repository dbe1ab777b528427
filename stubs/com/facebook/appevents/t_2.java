/* Stand-in for the Facebook SDK internals (mangled, not served under this name): PersistedEvents, the stored events of each access token and app. */
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public class t_2 {
    public final HashMap<a_2, List<d_2>> e = new HashMap<>();
}
