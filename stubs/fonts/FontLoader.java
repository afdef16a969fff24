// Stand-in for AndroidX Core's ResourcesCompat.getFont.
package fonts;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    /**
     * Needs API 26, unlike ResourcesCompat, which also loads fonts on older Android.
     */
    public static Typeface load(Context context, int resId) {
        return context.getResources().getFont(resId);
    }
}
