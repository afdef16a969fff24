package app.meme.save

import android.graphics.Bitmap
import com.dordaria.meme.processing.ImageSource
import com.dordaria.meme.processing.MemeProcessor

/** The bitmap to store, from the meme's single capture. */
fun processMeme(memeProcessor: MemeProcessor, imageSource: ImageSource): Bitmap =
    memeProcessor.process(imageSource)
