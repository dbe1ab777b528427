/* Stand-in for the Firebase measurement internals (not served): the measurement service and its local store of app records. */
package s4;

import java.util.HashMap;
import java.util.Map;

public class n4_2 {
    public final Service e = new Service();

    public static class Service {
        public boolean initialized;
        public final Store store = new Store();

        /** Makes sure the service is initialised. */
        public void R() {
            initialized = true;
        }

        public Store K() {
            if (!initialized) {
                throw new IllegalStateException("service not initialised");
            }
            return store;
        }
    }

    public static class Store {
        public final Map<String, Object> apps = new HashMap<>();

        /** The stored record of an app id, or null. */
        public Object B(String appId) {
            return apps.get(appId);
        }
    }
}
