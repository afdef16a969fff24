// Stand-in for AndroidX Core's ContextCompat.getColor.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
