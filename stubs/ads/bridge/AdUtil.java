/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's utility holder: the main-thread handler. */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public final class AdUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdUtil() {
    }
}
