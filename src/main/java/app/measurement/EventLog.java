package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Records the events and user properties measurement logs; with no network nothing is uploaded.
 */
public final class EventLog {
    /**
     * One line per call, in call order; setUserProperty("app", "n", 1, 5) adds "app property n=1
     * at 5".
     */
    public final ArrayList<String> records = new ArrayList<>();

    public void setUserProperty(String origin, String name, Object value, long time) {
        records.add(origin + " property " + name + "=" + value + " at " + time);
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        records.add(origin + " event " + name + " " + params + " at " + time);
    }
}
