package com.dordaria.meme.processing;

import android.graphics.Bitmap;

/**
 * The picture of an edited meme, captured once.
 */
public final class ImageSource {
    /**
     * The capture is kept as given; MemeProcessor returns it as is.
     */
    public final Bitmap bitmap;

    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
