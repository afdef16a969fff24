/*
 * Wraps a context with the theme overlay named by the materialThemeOverlay attribute, then
 * reapplies the theme given in the attributes on top so that it still takes precedence. The
 * original context is returned when no overlay is set or when it already carries the same overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.dordaria.meme.R;

import wrapper.ThemeContextWrapper;

public abstract class ThemeOverlayUtils {

    /**
     * Index 0 is the platform theme attribute and index 1 the app's own; the platform one is
     * preferred.
     */
    public static final int[] themeAttrs =
            new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

    public static Context createOverlayContext(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        @StyleRes int overlayThemeResId = a.getResourceId(0, 0);
        a.recycle();
        boolean alreadyOverlayed = false;

        if (context instanceof ThemeContextWrapper) {
            if (((ThemeContextWrapper) context).themeResId == overlayThemeResId) {
                alreadyOverlayed = true;
            }
        }
        // Returning early avoids stacking the same overlay twice on nested views.
        if (overlayThemeResId == 0 || alreadyOverlayed) {
            return context;
        }
        ThemeContextWrapper overlayContext = new ThemeContextWrapper(context, overlayThemeResId);
        // The theme attributes are read from the original context
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        @StyleRes int themeResId = a.getResourceId(0, 0);
        @StyleRes int appTaskTheme = a.getResourceId(1, 0);
        a.recycle();
        if (themeResId == 0) {
            themeResId = appTaskTheme;
        }
        if (themeResId != 0) {
            // force is true, so values from this theme override those set by the overlay.
            overlayContext.getTheme().applyStyle(themeResId, true);
        }
        return overlayContext;
    }

}
