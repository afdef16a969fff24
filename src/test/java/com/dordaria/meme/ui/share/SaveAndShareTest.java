/*
 * Robolectric tests for the Ready tool: the edited meme is written as a JPEG through MediaStore,
 * and the app then moves to the share screen, where it shares, logs, exits and counts finished
 * memes. FakeMediaStore is registered under the "media" authority before the activity is built, so
 * the app's inserts and file writes reach it; tests read its rows list and set its broken flag to
 * make writes fail. openEdit() opens the batman meme, and ready() taps tool 0 and idles the looper
 * so saving and navigation finish.
 */
package com.dordaria.meme.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.ViewGroup;

import com.dordaria.meme.MainActivity;
import com.dordaria.meme.R;
import com.dordaria.meme.ui.dashboard.DashboardFragment;
import com.dordaria.meme.ui.edit.EditFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {
    /** MediaStore stand-in: keeps inserted rows, and their files in the cache folder. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * The row at index i has id i + 1.
         */
        final ArrayList<ContentValues> rows = new ArrayList<>();
        /**
         * When set, every openFile call fails, as if storage were full.
         */
        boolean broken;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Appends the new row count as the id, so the first insert on the images collection
            // gives its uri ending in /1.
            return ContentUris.withAppendedId(uri, rows.size());
        }
        @Override public String getType(Uri uri) {
            // The id gives the row at id − 1; an id with no row throws IndexOutOfBoundsException.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (broken) {
                throw new FileNotFoundException("no space");
            }
            // Each id has its own file, media1 for id 1, which the first test decodes to check the
            // saved pixels.
            File file = new File(getContext().getCacheDir(), "media" + ContentUris.parseId(uri));
            // parseMode turns strings such as "w" into flags; "w" includes create and truncate, so
            // a first write makes the file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        /**
         * Removes the row at id − 1; the failed-write test relies on this to find the list empty
         * afterwards.
         */
        @Override public int delete(Uri u, String s, String[] a) { return rows.remove((int) ContentUris.parseId(u) - 1) != null ? 1 : 0; }
    }

    FakeMediaStore store;
    MainActivity activity;

    @Before
    public void setUp() {
        // "media" is the MediaStore authority, so calls the app makes through MediaStore uris
        // reach this provider.
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Row 2, cell 0 is the batman meme, which the name checks expect.
     */
    EditFragment openEdit() {
        ((ViewGroup) ((DashboardFragment) activity.navController.getCurrentFragment()).recyclerView.getChildAt(2)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditFragment) activity.navController.getCurrentFragment();
    }

    ShareFragment ready(EditFragment edit) {
        edit.toolsRecyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareFragment) activity.navController.getCurrentFragment();
    }

    /**
     * Sums the red, green and blue differences and ignores alpha, allowing for JPEG loss; for
     * example, pure blue and (10, 10, 240) differ by 35, which counts as near.
     */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }

    /**
     * Fails unless the newest analytics event is a share, then returns its parameters.
     */
    android.os.Bundle lastShare() {
        ArrayList<Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        assertEquals("share", events.get(events.size() - 1).first);
        return events.get(events.size() - 1).second;
    }

    @Test
    public void readyStoresEditedMemeAsJpegAndShowsItOnShare() {
        EditFragment edit = openEdit();
        // Adds blue text directly, without the dialog, so the saved file must show it.
        edit.onTextAdded("HELLO", Color.BLUE, 30);
        ShareFragment share = ready(edit);

        ContentValues row = store.rows.get(0);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // The display name must be meme_ followed by digits and .jpg; on failure the message shows
        // the name.
        assertTrue(name, name.matches("meme_\\d+\\.jpg"));
        assertEquals(name, row.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals("meme", row.getAsString(MediaStore.Images.ImageColumns.DESCRIPTION));
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        Uri uri = share.image.getUriImage();
        // The app inserts into the primary external images collection, and the first row's id is
        // 1.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1), uri);
        assertEquals("meme_batman", share.image.getName());
        assertNotNull(share.memeImage.getDrawable());

        Bitmap saved = BitmapFactory.decodeFile(new File(activity.getCacheDir(), "media1").getPath());
        // The original's top-left pixel must not be blue, so finding blue in the saved image can
        // only come from the added text.
        int plain = BitmapFactory.decodeResource(activity.getResources(), R.drawable.meme_batman).getPixel(0, 0);
        assertFalse(near(plain, Color.BLUE));
        // Near the top of the saved image the pixel must still match the original, which shows the
        // background was kept.
        assertTrue(near(plain, saved.getPixel(saved.getWidth() / 2, 10)));
        int text = 0;
        // Counts blue pixels along the middle row; more than 10 means the text was drawn into the
        // saved file.
        for (int x = 0; x < saved.getWidth(); x++) {
            text += near(Color.BLUE, saved.getPixel(x, saved.getHeight() / 2)) ? 1 : 0;
        }
        assertTrue("text pixels: " + text, text > 10);
    }

    @Test
    public void shareOpensChooserAndLogsImageName() {
        ShareFragment share = ready(openEdit());
        share.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The send intent must carry the same MediaStore uri the share screen shows.
        assertEquals(share.image.getUriImage(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("meme_batman", lastShare().getString("item_id"));

        share.image.setName(null);
        share.shareButton.performClick();
        // With no image name, the share event's item_id falls back to default_image.
        assertEquals("default_image", lastShare().getString("item_id"));
    }

    @Test
    public void exitGoesBackTwiceToGrid() {
        ready(openEdit()).exitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DashboardFragment grid = (DashboardFragment) activity.navController.getCurrentFragment();
        // Exit must pop both the share and edit screens, leaving one back-stack entry and one view
        // in the host.
        assertEquals(1, activity.navController.backStack.size());
        assertEquals(1, activity.navController.host.getChildCount());
        assertTrue(grid.mView.isShown());
    }

    @Test
    public void eachShareOpeningCountsAMemeDone() {
        ready(openEdit()).exitButton.performClick();
        // getPreferences(0) is the activity's private preferences; the count goes up each time the
        // share screen opens.
        assertEquals(1, activity.getPreferences(0).getInt("total_meme_done", 0));
        ready(openEdit());
        assertEquals(2, activity.getPreferences(0).getInt("total_meme_done", 0));
    }

    @Test
    public void withoutAdStillReachesShare() {
        EditFragment edit = openEdit();
        // With no interstitial ad, Ready must still save and open the share screen.
        edit.interstitialAd = null;
        assertNotNull(ready(edit).image.getUriImage());
    }

    @Test
    public void failedWriteStaysOnEditAndDropsTheRow() {
        EditFragment edit = openEdit();
        // Makes the file write fail after the row has been inserted.
        store.broken = true;
        edit.toolsRecyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(edit, activity.navController.getCurrentFragment());
        assertNull(edit.image.getUriImage());
        // The app must delete the row it inserted, stay on the same edit fragment and leave the
        // image without a uri.
        assertTrue(store.rows.isEmpty());
    }

    @Test
    public void shareWithoutUriDoesNothing() {
        ShareFragment share = ready(openEdit());
        int events = FirebaseAnalytics.getInstance(activity).events.size();
        share.image.setUriImage(null);
        share.shareButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no uri, sharing must start nothing and log no event.
        assertEquals(events, FirebaseAnalytics.getInstance(activity).events.size());
    }
}
