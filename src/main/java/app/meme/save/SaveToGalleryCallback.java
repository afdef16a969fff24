/*
 * Turns a finished picture into a gallery save. The bitmap is wrapped as an image source and
 * paired with a new processor and the edit fragment, and SaveMemeToGallery's suspend save then
 * runs in a coroutine on the main dispatcher.
 */
package app.meme.save;

import android.graphics.Bitmap;

import com.dordaria.meme.processing.ImageSource;
import com.dordaria.meme.processing.MemeProcessor;
import com.dordaria.meme.ui.edit.EditFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The edit screen's save callback: stores the picture in the gallery in a coroutine on the
 * main thread.
 */
public final class SaveToGalleryCallback implements SaveCallback {
    public final EditFragment fragment;

    public SaveToGalleryCallback(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        SaveMemeToGallery saver = new SaveMemeToGallery(new MemeProcessor(), new ImageSource(bitmap), fragment);
        // A new scope is made for each call and not kept; the default start schedules the lambda
        // at once, and it passes the coroutine's continuation into save.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> saver.save(continuation));
    }
}
