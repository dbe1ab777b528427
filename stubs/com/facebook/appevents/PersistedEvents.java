/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): PersistedEvents, the stored events of each access token and app. */
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public class PersistedEvents {
    public final HashMap<AccessTokenAppIdPair, List<AppEvent>> events = new HashMap<>();
}
