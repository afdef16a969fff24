package app.edit.tools;

import app.meme.save.e_2;
import app.meme.save.n_2;
import app.meme.save.o_2;
import app.meme.save.u_2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordaria.meme.R;
import com.dordaria.meme.ui.edit.EditFragment;

import d0.q_2;

import dialogs.EmojiPickListener;
import dialogs.EmojiPickerDialog;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import s1.b1_2;

/**
 * View holder class for emoji
 */
public final class EmojiViewHolder extends b1_2 implements View.OnClickListener {
    public final TextView emojiTextView;
    public final OptionAdapter adapter;
    /**
     * View holder parent view
     *
     * @param itemView view
     */
    public EmojiViewHolder(OptionAdapter adapter, View itemView, EmojiSelectListener emojiSelectListener) {
        super(itemView);
        this.adapter = adapter;
        this.adapter.listener = emojiSelectListener;
        emojiTextView = itemView.findViewById(R.id.txtEmoji);
        // Only the emoji text receives taps, not the whole item.
        emojiTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener must be an EmojiPickerDialog, and each item must be a String. The dialog's
        // emojiListener must be an EditFragment.
        EmojiSelectListener listener = (EmojiSelectListener) adapter.listener;
        String emoji = (String) adapter.items.get(e());
        EmojiPickerDialog emojiDialog = (EmojiPickerDialog) listener;
        EmojiPickListener emojiListener = emojiDialog.emojiListener;
        // With no emojiListener, the tap does nothing.
        if (emojiListener != null) {
            // Add the picked emoji to the photo editor as a text graphic
            EditFragment fragment = (EditFragment) emojiListener;
            u_2 photoEditor = fragment.photoEditor;
            // If this returns null, the emoji view keeps the default typeface passed to e_2.
            Typeface typeface = q_2.b(fragment.z(), R.font.roboto_medium);
            a8.d_2 drawingView = photoEditor.e;
            if (drawingView != null) {
                // The eraser tool sets A to true. Here it is set to false, and D is set to true in
                // both cases.
                drawingView.A = false;
                drawingView.D = true;
            }
            View parentView = photoEditor.d;
            PhotoEditorView photoEditorView = photoEditor.a;
            ImageView sourceImageView = photoEditor.c;
            o_2 touchHandler = photoEditor.h;
            h6.b_2 editorState = photoEditor.b;
            // The touch listener is built from the editor's own views, handler and state, so the
            // emoji graphic is wired to the same editor.
            n_2 touchListener = new n_2(parentView, photoEditorView, sourceImageView, true, touchHandler, editorState);
            PhotoEditorView graphicParent = photoEditor.a;
            h6.b_2 graphicState = photoEditor.b;
            h6.b_2 graphicManager = photoEditor.l;
            Typeface defaultTypeface = photoEditor.k;
            e_2 emojiGraphic = new e_2(defaultTypeface, graphicState, graphicManager, touchListener, graphicParent);
            TextView emojiView = emojiGraphic.d;
            if (emojiView != null) {
                if (typeface != null) {
                    emojiView.setTypeface(typeface);
                }
                // TextView.setTextSize takes scaled pixels, so the emoji is 56sp.
                emojiView.setTextSize(56.0F);
                emojiView.setText(emoji);
            }
            // The graphic is added before i0 runs on the dialog.
            photoEditor.a(emojiGraphic);
            emojiDialog.i0(false, false);
        }
    }
}
