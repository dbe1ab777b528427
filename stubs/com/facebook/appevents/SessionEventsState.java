/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): SessionEventsState, the events gathered for one access token and app. */
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class SessionEventsState {
    public final List<AppEvent> accumulatedEvents = new ArrayList<>();

    public SessionEventsState(com.facebook.internal.AttributionIdentifiers attributionIdentifiers, String anonymousAppDeviceGUID) {
    }

    public synchronized void addEvent(AppEvent event) {
        accumulatedEvents.add(event);
    }
}
