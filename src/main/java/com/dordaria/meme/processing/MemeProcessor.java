package com.dordaria.meme.processing;

import android.graphics.Bitmap;

/**
 * Gives the bitmap to store for a captured meme.
 */
public final class MemeProcessor {

    /**
     * Returns the source's own bitmap, not a copy.
     */
    public Bitmap process(ImageSource source) {
        return source.bitmap;
    }
}
