/* Stand-in for the Google Mobile Ads SDK internals (not served): a bundle signal with its kind. */
package ads.bridge;

import android.os.Bundle;

public class BundleSignal {
    public final Bundle value;
    public final int kind;

    public BundleSignal(Bundle value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
