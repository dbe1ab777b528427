/* Stand-in for the Google Mobile Ads SDK internals (not served): the content-fingerprint signal. */
package ads.bridge;

import android.os.Bundle;

public class FingerprintSignal {
    public final Bundle bundle;

    public FingerprintSignal(Bundle bundle, int flags) {
        this.bundle = bundle;
    }
}
