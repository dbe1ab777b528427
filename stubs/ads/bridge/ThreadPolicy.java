/* Stand-in for the Google Mobile Ads SDK internals (not served): tells whether work must leave the calling thread. */
package ads.bridge;

import android.os.Looper;

public final class ThreadPolicy {
    private ThreadPolicy() {
    }

    /** True on the main thread, where measurement work is handed to its scheduler. */
    public static boolean deferToScheduler() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
