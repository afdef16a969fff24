/*
 * Tests createOverlayContext, which wraps a context in a ThemeContextWrapper for the overlay style
 * named in the attributes and then layers any view theme on top. Light versus dark is judged by
 * the resolved window background colour.
 */
package app.theme;

import static app.theme.ThemeOverlayUtils.createOverlayContext;
import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dordaria.meme.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import wrapper.ThemeContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
    private static final String DARK = "@android:style/ThemeOverlay.Material.Dark";
    private static final String LIGHT = "@android:style/ThemeOverlay.Material.Light";
    private final Context app = RuntimeEnvironment.getApplication();

    // overlay, then app theme, then android:theme
    private static AttributeSet attrs(String... styles) {
        // Position in styles picks the attribute, so passing fewer styles leaves the later
        // attributes unset.
        int[] ids = {R.attr.materialThemeOverlay, R.attr.theme, android.R.attr.theme};
        var builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < styles.length; i++) {
            builder.addAttribute(ids[i], styles[i]);
        }
        return builder.build();
    }

    private static boolean light(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        // A resolved colorBackground equal to 0xfffafafa counts as light, and any other value
        // counts as dark.
        return value.data == 0xfffafafa;
    }

    @Test
    public void overlayWrapsTheContextOnce() {
        Context overlay = createOverlayContext(app, attrs(DARK), 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemeContextWrapper) overlay).themeResId);
        assertFalse(light(overlay));
        // A context that already wraps the overlay is returned as is, and with no overlay
        // attribute the original context comes back unchanged.
        assertSame(overlay, createOverlayContext(overlay, attrs(DARK), 0, 0));
        assertSame(app, createOverlayContext(app, attrs(), 0, 0));
    }

    @Test
    public void viewThemeGoesOverTheOverlayAndroidThemeFirst() {
        // A LIGHT app theme goes over the DARK overlay; when android:theme is also set, its DARK
        // wins, so android:theme takes precedence over the app theme.
        assertTrue(light(createOverlayContext(app, attrs(DARK, LIGHT), 0, 0)));
        assertFalse(light(createOverlayContext(app, attrs(DARK, LIGHT, DARK), 0, 0)));
    }
}
