/* Stand-in for the Firebase measurement internals (not served): the event logger; it keeps each logged event (origin, name, parameters) in order. */
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object[]> logged = new ArrayList<>();

    /** Checks the logger may be used; the stand-in has nothing to check. */
    public void prepare() {
    }

    public void logEvent(String origin, String name, Bundle params) {
        logged.add(new Object[]{origin, name, params});
    }
}
