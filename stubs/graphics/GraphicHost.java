// Stand-in for PhotoEditor's GraphicManager and view state: adds graphics to the editor view, centred,
// and keeps them.
package graphics;

import android.view.Gravity;
import android.widget.FrameLayout;

import editing.EditorListener;
import editing.TextGraphic;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;

public class GraphicHost {
    public final PhotoEditorView editorView;
    public final ArrayList<TextGraphic> addedGraphics = new ArrayList<>();
    public EditorListener layerListener;

    public GraphicHost(PhotoEditorView editorView) {
        this.editorView = editorView;
    }

    /**
     * Never tells layerListener of the add, unlike PhotoEditor, which reports each added view.
     */
    public void add(TextGraphic graphic) {
        editorView.addView(graphic.textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedGraphics.add(graphic);
    }
}
