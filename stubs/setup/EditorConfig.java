// Stand-in for PhotoEditor's PhotoEditor.Builder: what the editor is built from.
package setup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import editing.DrawingCanvas;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class EditorConfig {
    public Context context;
    public PhotoEditorView editorView;
    public ImageView sourceImage;
    public View deleteView;
    public DrawingCanvas drawingView;
    /**
     * False by default, unlike PhotoEditor's Builder, which defaults it to true.
     */
    public boolean textScalable;
    public Typeface textTypeface;
    public Typeface emojiTypeface;
}
