/* Stand-in for the Google Mobile Ads SDK internals (not served): a bundle signal with its kind. */
package ads.bridge;

import android.os.Bundle;

public class j70 {
    public final Bundle value;
    public final int kind;

    public j70(Bundle value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
