// Stand-in for Play services' InstantApps check.
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.os.Build;

public class InstantApps {
    public static boolean isInstantApp(Context context) {
        // Below API 26 this always gives false, whereas Play services there also probes the class
        // loader for the instant-apps runtime.
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
