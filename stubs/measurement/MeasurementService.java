/* Stand-in for the Firebase measurement internals (not served): the measurement service with its logger, settings, utilities and event logger. */
package measurement;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    public final Context context;
    public final EventLogger events;
    private final Logger logger = new Logger();
    private final Settings settings = new Settings();
    private final MeasurementUtils utils = new MeasurementUtils(this);

    public MeasurementService(Context context, EventLogger events) {
        this.context = context;
        this.events = events;
    }

    public Logger logger() {
        return logger;
    }

    public Settings settings() {
        return settings;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public static final class Logger {
        public final Channel warning = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
        public final Channel error = new Channel(Log.ERROR);
    }

    /** A log level; it writes to the Android log and keeps the messages it wrote. */
    public static final class Channel {
        public final List<String> messages = new ArrayList<>();
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            messages.add(message);
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            log(message + ": " + arg);
        }

        public void log(String message, Object arg1, Object arg2) {
            log(message + ": " + arg1 + ", " + arg2);
        }
    }

    public static final class Settings {
        public final Flag deepLinkRetrieved = new Flag();
    }

    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }
}
