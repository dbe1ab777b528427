/* Stand-in for the Firebase measurement internals (not served): the measurement service facade: flags, per-app consent, log and app-instance ids. */
package measurement;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MeasurementEngine {
    public final Scion scion = new Scion();
    /** Consent strings per app id. */
    public final Map<String, String> consents = new HashMap<>();
    /** App-instance ids per app id. */
    public final Map<String, String> instanceIds = new HashMap<>();
    public final Logger logger = new Logger();

    public ConsentSettings getConsent(String appId) {
        return ConsentSettings.parse(consents.get(appId));
    }

    public Logger logger() {
        return logger;
    }

    public Record getRecord(AppMetadata metadata) {
        return new Record(instanceIds.get(metadata.appId));
    }

    public static class Scion {
        public final Config config = new Config();
    }

    public static class Config {
        public final Set<MeasurementFlag> enabled = new HashSet<>();

        public boolean isEnabled(MeasurementFlag flag) {
            return enabled.contains(flag);
        }
    }

    public static class Logger {
        public final Level warning = new Level();
    }

    public static class Level {
        public void write(String line) {
            Log.w("Measurement", line);
        }
    }

    public static class Record {
        private final String appInstanceId;

        public Record(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }
}
