// Stand-in for AppCompat's ContextThemeWrapper: a context with its own theme, keeping the style id.
package wrapper;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
