// Stand-in for AndroidX Core's DrawableCompat.setTint.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
