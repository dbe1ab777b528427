package app.zaltero;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import w2.m_2;

/**
 * Runs one rule load. Any Throwable goes to n3.a_2.a instead of reaching the caller.
 */
public final class ZalteRoInitTask implements Runnable {
    public static final ZalteRoInitTask INSTANCE = new ZalteRoInitTask();

    @Override
    public final void run() {
        if (!n3.a_2.b(this)) {
            try {
                Context context = m_2.b();
                Intrinsics.checkNotNullParameter(context, "context");
                com.facebook.internal.a_2 settings = com.facebook.internal.a_2.c(context);
                boolean areRulesEnabled = settings != null && settings.e;
                // Rules load only when the settings are null or their e flag is false.
                if (!areRulesEnabled) {
                    ZalteRoLoader.loadRules(ZalteRoLoader.INSTANCE);
                    if (!n3.a_2.b(ZalteRoLoader.class)) {
                        try {
                            // This is set after loadRules returns, even if nothing was parsed.
                            ZalteRoLoader.rulesLoaded = true;
                        } catch (Throwable t) {
                            n3.a_2.a(t, ZalteRoLoader.class);
                        }
                    }
                }
            } catch (Throwable t2) {
                n3.a_2.a(t2, this);
            }
        }
    }
}
