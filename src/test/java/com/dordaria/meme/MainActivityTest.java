/*
 * Robolectric tests that drive MainActivity through its full launch and check the three-tab bottom
 * bar, screen titles, ad setup, the 21-meme grid, tab switching, the path from a grid tap to the
 * editor and the null check in the edit directions. Each test builds its own activity. Grid cells
 * are reached as row views of three cells each, the same addressing the other test classes use.
 * The last() helper reads the analytics instance's recorded events from the newest backwards.
 */
package com.dordaria.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigateToEditDirections;

import com.dordaria.meme.dto.ImageDTO;
import com.dordaria.meme.ui.dashboard.DashboardFragment;
import com.dordaria.meme.ui.edit.EditFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.internal.client.MobileAdsInitializer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsBarTitleAndMemeGrid() {
        // setup() runs create, start, resume and the first layout, so the grid fragment's
        // RecyclerView already has laid-out children when the asserts run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, activity.navView.getChildCount());
        assertTrue(activity.navView.findViewById(R.id.navigation_top).isSelected());
        assertEquals(activity.getString(R.string.title_top), activity.getTitle().toString());
        assertTrue(MobileAdsInitializer.getInstance().initialized);
        DashboardFragment grid = (DashboardFragment) activity.navController.getCurrentFragment();
        // 21 memes in rows of three give 7 rows, which matches the 7 attached children, so every
        // meme can be tapped without scrolling.
        assertEquals(21, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(7, grid.recyclerView.getChildCount());
        assertEquals(3, ((ViewGroup) grid.recyclerView.getChildAt(0)).getChildCount());
    }

    @Test
    public void tabSwitchesScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navView.findViewById(R.id.navigation_dashboard).performClick();
        assertEquals(R.id.navigation_dashboard, activity.navController.getCurrentDestination().id);
        assertEquals(activity.getString(R.string.title_dashboard), activity.getTitle().toString());
        assertTrue(activity.navView.findViewById(R.id.navigation_dashboard).isSelected());
        activity.navView.findViewById(R.id.navigation_top).performClick();
        // Going back to the start tab leaves one back-stack entry, so hopping between tabs does
        // not pile up destinations.
        assertEquals(1, activity.navController.backStack.size());
        // isShown() is true only if the fragment's view is attached and visible up its whole
        // parent chain.
        assertTrue(activity.navController.getCurrentFragment().mView.isShown());
    }

    @Test
    public void tappingMemeOpensEditWithImageAndHidesBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment grid = (DashboardFragment) activity.navController.getCurrentFragment();
        // Row 2, cell 0 is grid position 6 (2 × 3 + 0), the batman meme.
        View batman = ((ViewGroup) grid.recyclerView.getChildAt(2)).getChildAt(0);
        batman.performClick();
        // Runs the work the click posted to the main looper, so navigation and the click's
        // analytics event are done before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Screen views logged while navigating can come after the click's own event, so last()
        // skips them.
        Pair<String, android.os.Bundle> event = last(FirebaseAnalytics.getInstance(activity));
        assertEquals("select_content", event.first);
        assertEquals("meme_batman", event.second.getString("item_id"));
        Fragment edit = activity.navController.getCurrentFragment();
        assertTrue(edit instanceof EditFragment);
        ImageDTO image = ((EditFragment) edit).image;
        assertEquals(R.drawable.meme_batman, image.getEditImageId());
        assertEquals("meme_batman", image.getName());
        // The editor hides the bottom bar, and going back must show it again.
        assertEquals(View.GONE, activity.navView.getVisibility());
        activity.navController.goBack();
        assertEquals(View.VISIBLE, activity.navView.getVisibility());
    }

    @Test
    public void editDirectionsRefuseNullImage() {
        assertThrows(IllegalArgumentException.class, () -> new NavigateToEditDirections(null));
    }

    /**
     * Walks backwards from the newest event. The loop has no lower bound, so if every event is
     * screen_view, or the list is empty, the index drops to -1 and get() throws, which fails the
     * test.
     */
    private static Pair<String, android.os.Bundle> last(FirebaseAnalytics analytics) {
        for (int i = analytics.events.size() - 1; ; i--) {
            if (!analytics.events.get(i).first.equals("screen_view")) {
                return analytics.events.get(i);
            }
        }
    }
}
