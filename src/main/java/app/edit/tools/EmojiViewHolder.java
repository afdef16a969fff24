/*
 * Shows one emoji in the picker list and, on tap, places that emoji on the photo editor as a large
 * text graphic. The click walks from the adapter's listener to the EmojiPickerDialog, then to the
 * dialog's EmojiPickListener, which must be the EditFragment holding the EditorController. It
 * pauses drawing on the canvas, wires a TouchHandler to the editor's views, adds the new
 * TextGraphic and dismisses the dialog.
 */
package app.edit.tools;

import editing.DrawingCanvas;
import editing.EditorController;
import editing.EditorListener;
import editing.TextGraphic;
import editing.TouchHandler;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordaria.meme.R;
import com.dordaria.meme.ui.edit.EditFragment;

import fonts.FontLoader;

import dialogs.EmojiPickListener;
import dialogs.EmojiPickerDialog;

import graphics.GraphicHost;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder class for emoji
 */
public final class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        // Only the emoji text is clickable, not the whole item view as in the colour and image
        // holders.
        emojiTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        EmojiSelectListener listener = (EmojiSelectListener) adapter.listener;
        String emoji = (String) adapter.items.get(getAdapterPosition());
        // The listener must be the EmojiPickerDialog itself; any other EmojiSelectListener fails
        // this cast with a ClassCastException.
        EmojiPickerDialog emojiDialog = (EmojiPickerDialog) listener;
        EmojiPickListener emojiListener = emojiDialog.emojiListener;
        // With no pick listener set, the tap does nothing and the dialog stays open.
        if (emojiListener != null) {
            // Add the picked emoji to the photo editor as a text graphic
            EditFragment fragment = (EditFragment) emojiListener;
            EditorController photoEditor = fragment.photoEditor;
            // If this returns null, the emoji view keeps the default typeface passed to TextGraphic.
            Typeface typeface = FontLoader.load(fragment.getContext(), R.font.roboto_medium);
            DrawingCanvas drawingView = photoEditor.drawingCanvas;
            if (drawingView != null) {
                // The eraser tool sets drawingEnabled to true. Here it is set to false, and
                // drawingLocked is set to true in both cases.
                drawingView.drawingEnabled = false;
                drawingView.drawingLocked = true;
            }
            View parentView = photoEditor.deleteView;
            PhotoEditorView photoEditorView = photoEditor.editorView;
            ImageView sourceImageView = photoEditor.sourceImage;
            EditorListener touchHandler = photoEditor.editorListener;
            GraphicHost editorState = photoEditor.editorState;
            // Touch handling for the new graphic is built from the editor's delete view, editor
            // view, source image, listener and state.
            TouchHandler touchListener = new TouchHandler(parentView, photoEditorView, sourceImageView, true, touchHandler, editorState);
            PhotoEditorView graphicParent = photoEditor.editorView;
            GraphicHost graphicState = photoEditor.editorState;
            GraphicHost graphicManager = photoEditor.graphicHost;
            Typeface defaultTypeface = photoEditor.emojiTypeface;
            // The graphic starts with the editor's emojiTypeface; the Roboto Medium typeface
            // loaded above replaces it only when that load succeeded.
            TextGraphic emojiGraphic = new TextGraphic(defaultTypeface, graphicState, graphicManager, touchListener, graphicParent);
            TextView emojiView = emojiGraphic.textView;
            if (emojiView != null) {
                if (typeface != null) {
                    emojiView.setTypeface(typeface);
                }
                // TextView.setTextSize(float) takes scaled pixels, so the emoji is drawn at 56 sp.
                emojiView.setTextSize(56.0F);
                emojiView.setText(emoji);
            }
            photoEditor.addGraphic(emojiGraphic);
            // Closes the picker once the graphic is added, so one tap adds exactly one emoji.
            emojiDialog.dismissInternal(false, false);
        }
    }
}
