// Stand-in for Play services' Clock: the system's elapsed realtime.
package clock;

import android.os.SystemClock;

public class Clock {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
