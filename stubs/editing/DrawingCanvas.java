// Stand-in for PhotoEditor's DrawingView: while drawing is enabled, touches draw brush strokes, or
// erase strokes when drawing is also locked.
package editing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DrawingCanvas extends View {
    public boolean drawingEnabled;
    public boolean drawingLocked;
    public int brushColor = 0xFF000000;
    public float brushSize = 25;
    public int opacity = 100;
    public EditorListener listener;
    public final ArrayList<Pair<Path, Paint>> strokes = new ArrayList<>();

    public DrawingCanvas(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(brushSize);
            if (drawingLocked) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                paint.setColor(brushColor);
                paint.setAlpha(opacity * 255 / 100);
            }
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            strokes.add(Pair.create(path, paint));
        } else if (!strokes.isEmpty()) {
            // Each later event adds a straight segment, while PhotoEditor smooths strokes with
            // quadratic curves and skips moves under a small touch tolerance.
            strokes.get(strokes.size() - 1).first.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(null, null);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        canvas.restoreToCount(layer);
    }
}
