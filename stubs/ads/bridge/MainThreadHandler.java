/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's main-thread executor (a Handler). */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
