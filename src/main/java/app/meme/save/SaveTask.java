package app.meme.save;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import editing.EditorController;

/**
 * Save task: draws the editor view (picture, text, emoji, strokes) into a bitmap on the thread it runs
 * on and hands it to the callback.
 */
public final class SaveTask implements Runnable {
    public final EditorController editor;
    public final SaveSettings settings;
    public final SaveCallback callback;
    public final Object completion;

    public SaveTask(EditorController editor, SaveSettings settings, SaveCallback callback, Object completion) {
        this.editor = editor;
        this.settings = settings;
        this.callback = callback;
        this.completion = completion;
    }

    @Override
    public void run() {
        View view = editor.editorView;
        // Sized to the view's current layout; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (!settings.transparencyEnabled) {
            // Without transparency, white fills whatever the view leaves uncovered.
            bitmap.eraseColor(Color.WHITE);
        }
        // Drawing must follow the fill, or the white would cover the view.
        view.draw(new Canvas(bitmap));
        callback.onBitmapReady(bitmap);
    }
}
