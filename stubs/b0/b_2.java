// Stand-in for AndroidX Core's ActivityCompat.requireViewById.
package b0;

import android.app.Activity;
import android.view.View;

public final class b_2 {
    public static View a(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
