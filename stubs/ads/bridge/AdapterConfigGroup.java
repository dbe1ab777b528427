/* Stand-in for the Google Mobile Ads SDK internals (not served): the mediation adapter configurations of one ad unit. */
package ads.bridge;

import com.google.android.gms.internal.ads.v_2;

import java.util.List;

public class AdapterConfigGroup {
    public final List<v_2> adapters;

    public AdapterConfigGroup(List<v_2> adapters) {
        this.adapters = adapters;
    }
}
