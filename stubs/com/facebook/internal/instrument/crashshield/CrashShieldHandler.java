/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): the crash shield (CrashShieldHandler). */
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    /** True once a throwable was handled for this object. */
    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    /** Marks the object as crashing, so shielded code skips it from now on. */
    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
    }
}
