/* Stand-in for the Firebase measurement internals (not served): the measurement service facade: flags, per-app consent, log and app-instance ids. */
package s4;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class q6_2 {
    public final Scion j = new Scion();
    /** Consent strings per app id. */
    public final Map<String, String> consents = new HashMap<>();
    /** App-instance ids per app id. */
    public final Map<String, String> instanceIds = new HashMap<>();
    public final Logger logger = new Logger();

    public e_2 b(String appId) {
        return e_2.d(consents.get(appId));
    }

    public Logger i() {
        return logger;
    }

    public Record G(z6_2 metadata) {
        return new Record(instanceIds.get(metadata.e_4));
    }

    public static class Scion {
        public final Config g = new Config();
    }

    public static class Config {
        public final Set<q_2> enabled = new HashSet<>();

        public boolean q(q_2 flag) {
            return enabled.contains(flag);
        }
    }

    public static class Logger {
        public final Level n = new Level();
    }

    public static class Level {
        public void c(String line) {
            Log.w("Measurement", line);
        }
    }

    public static class Record {
        private final String appInstanceId;

        public Record(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String s() {
            return appInstanceId;
        }
    }
}
