package app.meme.save;

import android.graphics.Bitmap;

/**
 * Save settings: a clears helper views, b keeps transparency, c and d the compress format and quality.
 */
public final class SaveSettings {
    public boolean a;
    public boolean b;
    public Bitmap.CompressFormat c;
    public int d;
}
