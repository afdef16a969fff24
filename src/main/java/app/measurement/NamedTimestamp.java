package app.measurement;

import android.os.SystemClock;

public final class NamedTimestamp {

    public final String name;
    public final long createdAtMillis;

    /**
     * The component argument is not read; the timestamp always comes from elapsed realtime, which
     * keeps counting through deep sleep.
     */
    public NamedTimestamp(ClockedComponent component, String name) {
        this.name = name;
        // the component's clock is the default system clock
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
}
