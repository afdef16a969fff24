/*
 * Robolectric tests for the editor, opened by tapping a grid cell: each meme's default text
 * colour, the tool row's labels and highlight, and the text, brush, eraser, emoji and close
 * actions. Native graphics mode makes drawing produce real pixels, so brush and eraser are checked
 * by rendering the editor view to a bitmap and reading one pixel. The helpers tap a grid position,
 * tap a tool by its index in the row (0 Ready, 1 Text, 2 Brush, 3 Eraser, 4 Emoji), render a view,
 * and send a one-move touch stroke. Each helper idles the main looper after its tap, so posted
 * work finishes before the asserts.
 */
package com.dordaria.meme.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.edit.tools.ToolViewHolder;

import com.dordaria.meme.MainActivity;
import com.dordaria.meme.R;
import com.dordaria.meme.ui.dashboard.DashboardFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import editing.DrawingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private EditFragment openFromGrid(int position) {
        DashboardFragment grid = (DashboardFragment) activity.navController.getCurrentFragment();
        ((ViewGroup) grid.recyclerView.getChildAt(position / 3)).getChildAt(position % 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditFragment) activity.navController.getCurrentFragment();
    }

    private View tool(EditFragment edit, int index) {
        // getChildAt counts only attached children, which is enough here because all five tools
        // are on screen.
        View item = edit.toolsRecyclerView.getChildAt(index);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, since createBitmap throws IllegalArgumentException
        // for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void drag(View view, float x1, float x2, float y) {
        // All three events share one timestamp; a single move from x1 to x2 at height y draws one
        // horizontal stroke.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x2, y, 0));
    }

    @Test
    public void opensDrawableWithToolsRowAndColourDefault() {
        EditFragment edit = openFromGrid(5);
        assertNotNull(edit.photoEditorView.getSource().getDrawable());
        assertEquals(activity.getColor(R.color.orange), edit.textColor);
        RecyclerView tools = edit.toolsRecyclerView;
        // This order gives the tool indexes that tool() uses in the other tests.
        String[] labels = {"Ready", "Text", "Brush", "Eraser", "Emoji"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tools.getChildAt(i).findViewById(R.id.txtTool)).getText().toString());
        }
        activity.navController.goBack();
        // Meme 5 starts with orange text and meme 0 with white, so the default colour depends on
        // the meme.
        assertEquals(Color.WHITE, openFromGrid(0).textColor);
    }

    @Test
    public void textToolAddsStyledMovableText() {
        EditFragment edit = openFromGrid(0);
        View text = tool(edit, 1);
        assertEquals(activity.getColor(R.color.primaryColor), ((TextView) text.findViewById(R.id.txtTool)).getCurrentTextColor());
        // The newest analytics event must be the text tool's selection.
        assertEquals("text_option", FirebaseAnalytics.getInstance(activity).events.get(FirebaseAnalytics.getInstance(activity).events.size() - 1).second.getString("item_id"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_text_edit_text)).setText("HELLO");
        ((RecyclerView) dialog.findViewById(R.id.add_text_color_picker_recycler_view)).getChildAt(8).performClick();
        // Before Done, the text is set to HELLO and the ninth swatch (index 8) is tapped; the
        // added view's red colour confirms which colour that swatch is.
        dialog.findViewById(R.id.add_text_done_tv).performClick();
        assertFalse(dialog.isShowing());
        ViewGroup editor = edit.photoEditorView;
        // The new text view is added as the editor's last child.
        TextView added = (TextView) editor.getChildAt(editor.getChildCount() - 1);
        assertEquals("HELLO", added.getText().toString());
        assertEquals(Color.RED, added.getCurrentTextColor());
        // 30 sp in pixels is 30 × scaledDensity, compared within 0.01.
        assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, added.getTextSize(), 0.01);
        assertEquals(1, edit.photoEditor.graphicHost.addedGraphics.size());

        tool(edit, 2);
        assertEquals(activity.getColor(R.color.grey_not_selected), ((TextView) text.findViewById(R.id.txtTool)).getCurrentTextColor());
        tool(edit, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.add_text_done_tv).performClick();
        // Pressing Done again with no text typed must not add a second graphic.
        assertEquals(1, edit.photoEditor.graphicHost.addedGraphics.size());
    }

    @Test
    public void brushDrawsAndEraserErases() {
        EditFragment edit = openFromGrid(0);
        tool(edit, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rvColors)).getChildAt(3).performClick();
        ((SeekBar) dialog.findViewById(R.id.sbSize)).setProgress(40);
        ((SeekBar) dialog.findViewById(R.id.sbOpacity)).setProgress(100);
        // The fourth swatch (index 3) is blue, and the dialog's colour, size and opacity controls
        // write straight into the fragment's fields.
        assertEquals(activity.getColor(R.color.blue), edit.textColor);
        assertEquals(40, edit.brushSize);
        assertEquals(100, edit.opacity);
        DrawingCanvas canvas = edit.photoEditor.drawingCanvas;
        int before = draw(edit.photoEditorView).getPixel(50, 50);
        // The stroke from x 10 to x 150 at y 50 passes the sampled point, so that pixel must turn
        // pure blue at full opacity.
        drag(canvas, 10, 150, 50);
        assertEquals(Color.BLUE, draw(edit.photoEditorView).getPixel(50, 50));

        tool(edit, 3);
        // The eraser keeps drawing enabled and also sets drawingLocked.
        assertTrue(canvas.drawingEnabled && canvas.drawingLocked);
        // The erase stroke from 0 to 160 covers the whole brush stroke, so the sampled pixel must
        // return to its colour before drawing.
        drag(canvas, 0, 160, 50);
        assertEquals(before, draw(edit.photoEditorView).getPixel(50, 50));
    }

    @Test
    public void emojiToolAddsEmojiAndCloses() {
        EditFragment edit = openFromGrid(0);
        tool(edit, 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView emojis = (RecyclerView) dialog.findViewById(R.id.rvEmoji);
        TextView first = ((ViewGroup) emojis.getChildAt(0)).getChildAt(0).findViewById(R.id.txtEmoji);
        first.performClick();
        assertFalse(dialog.isShowing());
        // Choosing an emoji turns drawing off.
        assertFalse(edit.photoEditor.drawingCanvas.drawingEnabled);
        TextView added = edit.photoEditor.graphicHost.addedGraphics.get(0).textView;
        assertEquals(first.getText().toString(), added.getText().toString());
        // Emoji text is 56 sp, which is 56 × scaledDensity in pixels.
        assertEquals(56 * activity.getResources().getDisplayMetrics().scaledDensity, added.getTextSize(), 0.01);
    }

    @Test
    public void closeGoesBack() {
        EditFragment edit = openFromGrid(0);
        edit.closeButton.performClick();
        assertTrue(activity.navController.getCurrentFragment() instanceof DashboardFragment);
        // The check is only that the bar is not GONE after closing.
        assertNotEquals(View.GONE, activity.navView.getVisibility());
    }
}
