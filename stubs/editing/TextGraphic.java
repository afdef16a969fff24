// Stand-in for PhotoEditor's Text graphic: a TextView in the editor's typeface, dragged by its handler.
package editing;

import android.graphics.Typeface;
import android.widget.TextView;

import graphics.GraphicHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class TextGraphic {
    public final TextView textView;
    public final GraphicHost editorState;
    public final GraphicHost graphicHost;

    public TextGraphic(Typeface typeface, GraphicHost editorState, GraphicHost graphicHost, TouchHandler touchHandler, PhotoEditorView editorView) {
        this.editorState = editorState;
        this.graphicHost = graphicHost;
        textView = new TextView(editorView.getContext());
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setOnTouchListener(touchHandler);
    }
}
