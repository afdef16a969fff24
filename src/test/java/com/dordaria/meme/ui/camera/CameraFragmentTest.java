/*
 * Robolectric tests for the camera tab's two sources: a photo from a capture app and a picture
 * from the gallery. The shadow activity records each started intent, and the test writes a PNG
 * through the app's content provider and then feeds a result back with receiveResult, which routes
 * it to the fragment. openCamera() must run first, since it sets the activity field that all other
 * helpers use. A custom ImageDecoder shadow lets the editor decode a content uri, so editedImage()
 * can check that a drawable was loaded.
 */
package com.dordaria.meme.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.dordaria.meme.MainActivity;
import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;
import com.dordaria.meme.ui.edit.EditFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The shadows entry puts FdImageDecoder in place for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraFragmentTest.FdImageDecoder.class)
public class CameraFragmentTest {
    /** Robolectric's legacy ImageDecoder cannot read a file descriptor, ImageView's way to a content uri. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // Opens a stream on the descriptor and reuses the shadow's input-stream decoder;
            // length and preferAnimation are not used.
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, src);
        }
    }

    /**
     * Set by openCamera(); helpers called before it would hit a null activity.
     */
    private MainActivity activity;

    private CameraFragment openCamera() {
        // Clears analytics events recorded by earlier activities, so logged() sees only what this
        // test's activity logged.
        FirebaseAnalytics.getInstance(null).events.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navView.findViewById(R.id.navigation_camera).performClick();
        return (CameraFragment) activity.navController.getCurrentFragment();
    }

    /**
     * Registers one activity for ACTION_IMAGE_CAPTURE so the fragment finds a camera app. Without
     * it the fragment shows camera_not_available and starts nothing, as the last test checks.
     */
    private void addCameraApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
    }

    /** Writes a PNG through the app's provider, as a camera app does. */
    private void writePng(Uri uri) throws Exception {
        // A tiny 8×8 red image is enough, because the checks need only a decodable file and a
        // non-null drawable.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // try-with-resources closes the stream, so the PNG bytes are complete before the fragment
        // reads the uri.
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Fails unless navigation reached the editor and its source view holds a drawable, then
     * returns the ImageDTO passed in the fragment's "image" argument.
     */
    private ImageDTO editedImage() {
        assertEquals(R.id.navigation_edit, activity.navController.getCurrentDestination().id);
        EditFragment edit = (EditFragment) activity.navController.getCurrentFragment();
        assertNotNull(edit.photoEditorView.getSource().getDrawable());
        return edit.mArguments.getParcelable("image");
    }

    private boolean shows(int text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case,
        // anywhere under the content view.
        activity.findViewById(android.R.id.content).findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private boolean logged(String event, String key, String value) {
        // value.equals(...) is called on the expected value, so an event that lacks the key gives
        // false instead of a NullPointerException.
        return FirebaseAnalytics.getInstance(activity).events.stream()
                .anyMatch(e -> e.first.equals(event) && value.equals(e.second.getString(key)));
    }

    @Test
    public void takePictureOkOpensTheEditorWithTheCapture() throws Exception {
        CameraFragment camera = openCamera();
        addCameraApp();
        camera.takePictureButton.performClick();

        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // Request code 100 is the code the capture request is launched with.
        assertEquals(100, started.requestCode);
        Uri uri = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture intent asks the camera app to write into the app's own provider at
        // images/img.png, so the test must write the picture there itself.
        assertEquals("content://com.dordaria.meme.provider/images/img.png", uri.toString());
        writePng(uri);
        // The data intent is null because a capture returns its picture through EXTRA_OUTPUT and
        // not through the result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);

        ImageDTO image = editedImage();
        assertEquals(uri, image.getUriImage());
        assertEquals("camera_image", image.getName());
        assertTrue(logged(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, "CameraFragment"));
        assertTrue(logged(FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.ITEM_ID, "take_picture"));
    }

    @Test
    public void galleryOkOpensTheEditorWithThePickedImage() throws Exception {
        CameraFragment camera = openCamera();
        camera.galleryButton.performClick();

        // The gallery opens through a chooser, so the recorded intent is the chooser and the
        // GET_CONTENT request sits in its EXTRA_INTENT.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.select_picture), started.getStringExtra(Intent.EXTRA_TITLE));
        Intent pick = started.getParcelableExtra(Intent.EXTRA_INTENT);
        // Joining action and type checks both in one assertion.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        // Creates the cache images folder before writePng() writes picked.png through the
        // provider.
        new File(activity.getCacheDir(), "images").mkdirs();
        Uri picked = Uri.parse("content://com.dordaria.meme.provider/images/picked.png");
        writePng(picked);
        // A gallery pick returns its uri in the result's data, unlike a capture.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));

        ImageDTO image = editedImage();
        assertEquals(picked, image.getUriImage());
        assertEquals("gallery_image", image.getName());
        assertTrue(logged(FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.ITEM_ID, "pick_gallery"));
    }

    @Test
    public void cancelledOrUnanswerableRequestsShowAMessageAndStay() {
        CameraFragment camera = openCamera();
        camera.takePictureButton.performClick();
        assertTrue(shows(R.string.camera_not_available));
        assertNull(shadowOf(activity).getNextStartedActivity());

        addCameraApp();
        camera.takePictureButton.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(shows(R.string.picture_not_taken));

        camera.takePictureButton.performClick();
        // With imageUri cleared after the launch, even RESULT_OK must leave the fragment on the
        // camera screen.
        camera.imageUri = null;
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(R.id.navigation_camera, activity.navController.getCurrentDestination().id);

        camera.galleryButton.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(shows(R.string.picture_not_selected));
        assertEquals(R.id.navigation_camera, activity.navController.getCurrentDestination().id);
    }
}
