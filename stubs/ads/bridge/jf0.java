/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's main-thread executor (a Handler). */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public class jf0 extends Handler {
    public jf0(Looper looper) {
        super(looper);
    }
}
