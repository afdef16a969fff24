/*
 * newInstance packs the starting text, colour and size into the arguments, and onCreateView fills
 * the field and colour row from them. A colour pick recolours the field. Done reports the text
 * with the current colour and the unchanged size, then dismisses.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.edit.tools.ColorSelectListener;
import app.edit.tools.OptionAdapter;

import com.dordaria.meme.R;

import panels.TextPanelListener;

/**
 * Text entry with a colour row; done hands a non-empty text to textEditorListener.
 */
public class TextEditorDialog extends DialogFragment implements ColorSelectListener {
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    public static final String EXTRA_SIZE = "extra_size";

    public TextPanelListener textEditorListener;
    public EditText editText;
    public int colorCode;

    /**
     * Create the dialog through this method, because onCreateView reads all three values back from
     * the arguments.
     */
    public static TextEditorDialog newInstance(String inputText, int colorCode, float size) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        args.putFloat(EXTRA_SIZE, size);
        TextEditorDialog dialog = new TextEditorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_text_editor, container, false);
        editText = root.findViewById(R.id.add_text_edit_text);
        editText.setText(mArguments.getString(EXTRA_INPUT_TEXT));
        // colorCode starts as the passed colour, so pressing done without picking one keeps the
        // original colour.
        colorCode = mArguments.getInt(EXTRA_COLOR_CODE);
        editText.setTextColor(colorCode);
        RecyclerView colors = root.findViewById(R.id.add_text_color_picker_recycler_view);
        colors.setLayoutManager(new LinearLayoutManager(0));
        colors.setAdapter(new OptionAdapter(OptionAdapter.buildColorPalette(requireContext()), this, 0));
        root.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> {
            String text = editText.getText().toString();
            // Empty text, or no listener, adds nothing, yet the dialog is still dismissed below; a
            // text of only spaces is not empty and is reported.
            if (!text.isEmpty() && textEditorListener != null) {
                // Size cannot be changed here; it passes through from the arguments as given.
                textEditorListener.onTextAdded(text, colorCode, mArguments.getFloat(EXTRA_SIZE));
            }
            dismissInternal(false, false);
        });
        return root;
    }

    @Override
    public void onColorSelected(int colorCode) {
        this.colorCode = colorCode;
        editText.setTextColor(colorCode);
    }
}
