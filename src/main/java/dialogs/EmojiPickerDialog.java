/*
 * Inflates the emoji picker layout and fills its grid with every entry of the emoji string array.
 * The adapter receives this dialog as its listener, so what happens on a tap is handled there
 * rather than in this class.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.edit.tools.EmojiSelectListener;
import app.edit.tools.OptionAdapter;

import com.dordaria.meme.R;

import java.util.Arrays;

/**
 * Grid of emoji; a tapped one is added by EmojiViewHolder for emojiListener.
 */
public class EmojiPickerDialog extends DialogFragment implements EmojiSelectListener {
    public static final int CODE = 3;

    public EmojiPickListener emojiListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_emoji_picker, container, false);
        RecyclerView emojis = root.findViewById(R.id.rvEmoji);
        // Five spans, so the emoji are laid out five across.
        emojis.setLayoutManager(new StaggeredGridLayoutManager(5));
        // Arrays.asList wraps the resource array as a fixed-size list that keeps the resource
        // order.
        emojis.setAdapter(new OptionAdapter(Arrays.asList(getResources().getStringArray(R.array.photo_editor_emoji)), this, 1));
        return root;
    }
}
