// Stand-in for AndroidX Core's ContextCompat.getColor.
package m4;

import android.content.Context;

public final class b_2 {
    public static int x(Context context, int resId) {
        return context.getColor(resId);
    }
}
