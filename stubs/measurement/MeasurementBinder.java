/* Stand-in for the Firebase measurement internals (not served): the measurement service and its local store of app records. */
package measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementBinder {
    public final Service service = new Service();

    public static class Service {
        public boolean initialized;
        public final Store store = new Store();

        /** Makes sure the service is initialised. */
        public void ensureInitialized() {
            initialized = true;
        }

        public Store getStore() {
            if (!initialized) {
                throw new IllegalStateException("service not initialised");
            }
            return store;
        }
    }

    public static class Store {
        public final Map<String, Object> apps = new HashMap<>();

        /** The stored record of an app id, or null. */
        public Object getApp(String appId) {
            return apps.get(appId);
        }
    }
}
