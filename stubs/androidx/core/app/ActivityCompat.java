// Stand-in for AndroidX Core's ActivityCompat.requireViewById.
package androidx.core.app;

import android.app.Activity;
import android.view.View;

public final class ActivityCompat {
    public static View requireViewById(Activity activity, int id) {
        // No findViewById fallback below API 28, unlike the library.
        return activity.requireViewById(id);
    }
}
