/*
 * Writes measurement messages to the Android log under one tag. There is a fixed Channel for each
 * of four priorities, so callers choose the level by choosing a channel.
 */
package app.measurement;

import android.util.Log;

/**
 * The measurement log, one channel per level, under the tag "Measurement".
 */
public final class Logger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String msg) {
            Log.println(priority, "Measurement", msg);
        }

        /**
         * The value goes after the message, so log(42, "Count") prints "Count: 42"; logValue is
         * the same call.
         */
        public void log(Object value, String msg) {
            log(msg + ": " + value);
        }

        public void logValue(Object value, String msg) {
            log(value, msg);
        }
    }
}
