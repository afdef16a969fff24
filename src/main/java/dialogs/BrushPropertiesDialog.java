/*
 * Builds the brush panel from a colour row and two seek bars, seeded from the dialog's arguments.
 * When the view is created it turns drawing on and unlocked, and copies colour, size and opacity
 * into the edit screen's drawing canvas. Later picks and bar moves update the canvas and the
 * matching edit screen fields, reached by casting propertiesListener.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edit.tools.ColorSelectListener;
import app.edit.tools.OptionAdapter;

import com.dordaria.meme.R;
import com.dordaria.meme.ui.edit.EditFragment;

import editing.DrawingCanvas;

import panels.PropertiesPanelListener;

/**
 * Brush colour, size and opacity. Opening it turns brush drawing on; each change goes to the drawing
 * canvas and is kept in the edit screen's fields.
 */
public class BrushPropertiesDialog extends DialogFragment implements ColorSelectListener, SeekBar.OnSeekBarChangeListener {
    public static final int CODE = 2;

    public PropertiesPanelListener propertiesListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_brush_properties, container, false);
        RecyclerView colors = root.findViewById(R.id.rvColors);
        colors.setLayoutManager(new LinearLayoutManager(0));
        // The dialog itself is the colour listener, so a tapped colour returns through
        // onColorSelected.
        colors.setAdapter(new OptionAdapter(OptionAdapter.buildColorPalette(requireContext()), this, 0));
        SeekBar size = root.findViewById(R.id.sbSize);
        SeekBar opacity = root.findViewById(R.id.sbOpacity);
        // ARG_SIZE is stored as a float but truncated to a whole progress value, so 12.7 becomes
        // 12.
        size.setProgress((int) mArguments.getFloat("ARG_SIZE"));
        opacity.setProgress(mArguments.getInt("ARG_OPACITY"));
        size.setOnSeekBarChangeListener(this);
        opacity.setOnSeekBarChangeListener(this);
        // propertiesListener must already be set to the EditFragment before the view is created,
        // or this line fails.
        DrawingCanvas canvas = ((EditFragment) propertiesListener).photoEditor.drawingCanvas;
        canvas.drawingEnabled = true;
        canvas.drawingLocked = false;
        canvas.brushColor = mArguments.getInt("ARG_COLOR_CODE");
        // Size and opacity are read back from the bars, so they carry the value as each bar
        // clamped it rather than the raw argument.
        canvas.brushSize = size.getProgress();
        canvas.opacity = opacity.getProgress();
        return root;
    }

    @Override
    public void onColorSelected(int colorCode) {
        EditFragment fragment = (EditFragment) propertiesListener;
        fragment.textColor = colorCode;
        fragment.photoEditor.drawingCanvas.brushColor = colorCode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EditFragment fragment = (EditFragment) propertiesListener;
        // Any bar other than sbSize is treated as the opacity bar.
        if (seekBar.getId() == R.id.sbSize) {
            fragment.brushSize = progress;
            fragment.photoEditor.drawingCanvas.brushSize = progress;
        } else {
            fragment.opacity = progress;
            fragment.photoEditor.drawingCanvas.opacity = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
