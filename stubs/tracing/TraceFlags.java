// Stand-in for AndroidX Tracing's Trace.isEnabled: whether system tracing is on.
package tracing;

import android.os.Trace;

public final class TraceFlags {
    /**
     * android.os.Trace.isEnabled needs API 29, while AndroidX Tracing also answers on older
     * releases.
     */
    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
