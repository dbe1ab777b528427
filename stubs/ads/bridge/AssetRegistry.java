/* Stand-in for the Google Mobile Ads SDK internals (not served): the assets of a native ad with its registered views. */
package ads.bridge;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AssetRegistry {
    public final ViewRegistry viewRegistry = new ViewRegistry();

    public static class ViewRegistry {
        public final Map<String, View> views = new HashMap<>();

        public void register(String name, View view) {
            views.put(name, view);
        }

        public void unregister(String name) {
            views.remove(name);
        }
    }
}
