package app.meme.save;

import android.graphics.Bitmap;

/**
 * Save settings: whether helper views are cleared and transparency kept, the compress format and quality.
 */
public final class SaveSettings {
    public boolean clearViewsEnabled;
    public boolean transparencyEnabled;
    /**
     * Format and quality as for Bitmap.compress; quality ranges from 0 to 100.
     */
    public Bitmap.CompressFormat compressFormat;
    public int compressQuality;
}
