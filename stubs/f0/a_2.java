// Stand-in for AndroidX Core's DrawableCompat.setTint.
package f0;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
