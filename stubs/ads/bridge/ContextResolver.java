/* Stand-in for the Google Mobile Ads SDK internals (not served): resolves the application context of a context. */
package ads.bridge;

import android.content.Context;

public final class ContextResolver {
    public static Context resolve(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
