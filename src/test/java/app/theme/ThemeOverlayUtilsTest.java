package app.theme;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dordaria.meme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wrapper.ThemeContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static AttributeSet attrs(int[] ids, String... styles) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < ids.length; i++) {
            builder.addAttribute(ids[i], styles[i]);
        }
        return builder.build();
    }

    private static boolean light(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data == 0xfffafafa;
    }

    @Test
    public void overlayWrapsTheContextOnce() {
        AttributeSet dark = attrs(new int[]{R.attr.materialThemeOverlay}, "@android:style/ThemeOverlay.Material.Dark");
        Context overlay = ThemeOverlayUtils.createOverlayContext(app, dark, 0, 0);
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemeContextWrapper) overlay).themeResId);
        assertFalse(light(overlay));
        assertSame(overlay, ThemeOverlayUtils.createOverlayContext(overlay, dark, 0, 0));
        assertSame(app, ThemeOverlayUtils.createOverlayContext(app, attrs(new int[0]), 0, 0));
    }

    @Test
    public void viewThemeGoesOverTheOverlayAndroidThemeFirst() {
        String dark = "@android:style/ThemeOverlay.Material.Dark";
        String light = "@android:style/ThemeOverlay.Material.Light";
        assertTrue(light(ThemeOverlayUtils.createOverlayContext(app,
                attrs(new int[]{R.attr.materialThemeOverlay, R.attr.theme}, dark, light), 0, 0)));
        assertFalse(light(ThemeOverlayUtils.createOverlayContext(app,
                attrs(new int[]{R.attr.materialThemeOverlay, android.R.attr.theme, R.attr.theme}, dark, dark, light), 0, 0)));
    }
}
