package app.ads.task;

import android.util.Log;

/**
 * The measurement log: one entry point per level, writing under the "FA" tag.
 */
public final class Logger {
    public final LogLevel errorLog = new LogLevel(Log.ERROR);
    public final LogLevel warnLog = new LogLevel(Log.WARN);
    public final LogLevel debugLog = new LogLevel(Log.DEBUG);
    public final LogLevel verboseLog = new LogLevel(Log.VERBOSE);

    public static final class LogLevel {
        public final int priority;

        public LogLevel(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(this.priority, "FA", message);
        }

        /** The message followed by the value, as "message: value". */
        public final void logWith(String message, Object value) {
            Log.println(this.priority, "FA", message + ": " + value);
        }
    }
}
