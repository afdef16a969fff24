// Stand-in for PhotoEditor's MultiTouchListener: drags an added graphic over the editor.
package editing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import graphics.GraphicHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class TouchHandler implements View.OnTouchListener {
    public final View deleteView;
    public final PhotoEditorView editorView;
    public final ImageView sourceImage;
    public final boolean scalable;
    public final EditorListener listener;
    public final GraphicHost editorState;
    public float lastX;
    public float lastY;

    public TouchHandler(View deleteView, PhotoEditorView editorView, ImageView sourceImage, boolean scalable, EditorListener listener, GraphicHost editorState) {
        this.deleteView = deleteView;
        this.editorView = editorView;
        this.sourceImage = sourceImage;
        this.scalable = scalable;
        this.listener = listener;
        this.editorState = editorState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only drags move the view here, and scalable goes unused; PhotoEditor also pinch-scales
        // and rotates graphics and deletes ones dropped on its delete view.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
