/* Stand-in for the Google Mobile Ads SDK internals (not served): the listener told when initialization completed, with the adapters' states. */
package ads.bridge;

import java.util.List;

public interface InitializationListener {
    void onInitialized(List<AdapterState> states);
}
