/* Stand-in for the Google Mobile Ads SDK internals (not served): hosts rendered ads in its registry. */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class AdRendererHost {
    public final AdRegistry adRegistry = new AdRegistry();

    public static class AdRegistry {
        public final List<DisposableAd> ads = new ArrayList<>();

        public void attach(DisposableAd ad) {
            ads.add(ad);
        }

        public void detach(DisposableAd ad) {
            ads.remove(ad);
        }
    }
}
