// Stand-in for Play services' InstantApps check.
package util;

import android.content.Context;
import android.os.Build;

public class TraceFlags {
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
