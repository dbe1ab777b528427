/* Stand-in for the Google Mobile Ads SDK internals (not served): the mediation adapter versions signal. */
package ads.bridge;

import android.os.Bundle;

public class AdapterVersionSignal {
    public final Bundle versions;

    public AdapterVersionSignal(Bundle versions, Object extra) {
        this.versions = versions;
    }
}
