// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class ls0 {
    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
