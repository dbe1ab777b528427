/* Stand-in for the Google Mobile Ads SDK internals (not served): the mediation adapter configurations of one ad unit. */
package ads.bridge;

import com.google.android.gms.internal.ads.AdapterConfig;

import java.util.List;

public class AdapterConfigGroup {
    public final List<AdapterConfig> adapters;

    public AdapterConfigGroup(List<AdapterConfig> adapters) {
        this.adapters = adapters;
    }
}
