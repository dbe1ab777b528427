/*
 * Runnable singleton that reloads the shared AdRule set through ZalteRoLoader when attribution
 * tracking is not limited, then marks rulesLoaded. Each step sits behind CrashShieldHandler
 * checks, so a target already flagged as crashing is skipped rather than run. Throwables go to the
 * handler.
 */
package app.zaltero;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one rule load. Any Throwable goes to CrashShieldHandler.handleThrowable instead of reaching the caller.
 */
public final class ZalteRoInitTask implements Runnable {
    public static final ZalteRoInitTask INSTANCE = new ZalteRoInitTask();

    @Override
    public final void run() {
        // A flagged instance makes run a no-op.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                Context context = FacebookSdk.getApplicationContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // Can be null, and the next line treats null as not limited.
                com.facebook.internal.AttributionIdentifiers identifiers = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context);
                boolean trackingLimited = identifiers != null && identifiers.isTrackingLimited;
                // Rules load only when the identifiers are null or their isTrackingLimited flag is false.
                if (!trackingLimited) {
                    ZalteRoLoader.loadRules(ZalteRoLoader.INSTANCE);
                    // A separate check for ZalteRoLoader: if that class is flagged, rulesLoaded
                    // stays unset.
                    if (!CrashShieldHandler.isObjectCrashing(ZalteRoLoader.class)) {
                        try {
                            // Set after loadRules returns, even when no settings or rules were
                            // found, because loadRules reports nothing back.
                            ZalteRoLoader.rulesLoaded = true;
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, ZalteRoLoader.class);
                        }
                    }
                }
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(t, this);
            }
        }
    }
}
