package app.meme.save;

import android.graphics.Bitmap;

/**
 * Receives the picture of the edited meme.
 */
public interface SaveCallback {
    /**
     * Called on the thread SaveTask runs on, with a fresh ARGB_8888 bitmap.
     */
    void onBitmapReady(Bitmap bitmap);
}
