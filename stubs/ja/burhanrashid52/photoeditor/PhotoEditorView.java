// Stand-in for PhotoEditor's PhotoEditorView: the source image with the drawing canvas over it; added
// graphics become its children.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import editing.DrawingCanvas;

public class PhotoEditorView extends FrameLayout {
    public final ImageView source;
    public final DrawingCanvas drawingView;

    /**
     * Reads no photo_src attribute and adds no filter view, unlike PhotoEditor's own view.
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawingView = new DrawingCanvas(context);
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public DrawingCanvas getDrawingView$photoeditor_release() {
        return drawingView;
    }
}
