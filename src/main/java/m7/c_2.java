package m7;

import android.graphics.Bitmap;

import app.meme.save.SaveCallback;
import app.meme.save.SaveMemeToGallery;

import com.dordaria.meme.processing.ImageSource;
import com.dordaria.meme.processing.MemeProcessor;
import com.dordaria.meme.ui.edit.EditFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The edit screen's save callback (kind 26): stores the picture in the gallery in a coroutine on the
 * main thread.
 */
public final class c_2 implements SaveCallback {
    public final int kind;
    public final EditFragment fragment;

    public c_2(int kind, EditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        SaveMemeToGallery saver = new SaveMemeToGallery(new MemeProcessor(), new ImageSource(bitmap), fragment);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> saver.save(continuation));
    }
}
