// Stand-in for PhotoEditor's PhotoEditorImpl: the editor's views and state, built from its config;
// adds text and emoji graphics.
package editing;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import graphics.GraphicHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import setup.EditorConfig;

public class EditorController {
    public final PhotoEditorView editorView;
    public final ImageView sourceImage;
    public final View deleteView;
    public final DrawingCanvas drawingCanvas;
    public final DrawingCanvas drawingHandler;
    public final boolean textScalable;
    public final Typeface textTypeface;
    public final Typeface emojiTypeface;
    public final GraphicHost graphicHost;
    public final GraphicHost editorState;
    public EditorListener editorListener;

    public EditorController(EditorConfig config) {
        editorView = config.editorView;
        sourceImage = config.sourceImage;
        deleteView = config.deleteView;
        drawingCanvas = config.drawingView;
        drawingHandler = config.drawingView;
        textScalable = config.textScalable;
        textTypeface = config.textTypeface;
        emojiTypeface = config.emojiTypeface;
        graphicHost = new GraphicHost(editorView);
        editorState = graphicHost;
    }

    public void addGraphic(TextGraphic graphic) {
        graphicHost.add(graphic);
    }
}
