/*
 * Handles a tap on an editor tool row. It moves the highlight from the previously selected row to
 * this one, then opens or runs the matching action on the EditFragment that is the adapter's
 * listener. Done exports the image through a SaveTask on a coroutine, text and brush open dialogs
 * wired back to the fragment, eraser switches the drawing canvas, and emoji opens the emoji
 * picker. Each action also logs a select_content analytics event naming the tool.
 */
package app.edit.tools;

import app.meme.save.SaveSettings;
import app.meme.save.SaveTask;
import app.meme.save.SaveToGalleryCallback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaria.meme.R;
import com.dordaria.meme.ui.edit.EditFragment;

import dialogs.BrushPropertiesDialog;
import dialogs.EmojiPickerDialog;
import dialogs.TextEditorDialog;

import editing.DrawingCanvas;
import editing.EditorController;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import w8.AbstractCoroutine;
import w8.LazyStandaloneCoroutine;
import w8.StandaloneCoroutine;

/**
 * View Holder class for edit image options
 */
public final class ToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final ImageView iconView;
    public final ToolAdapter adapter;
    /**
     * View holder parent view
     *
     * @param itemView view
     */
    public ToolViewHolder(ToolAdapter adapter, View itemView, ToolSelectListener toolSelectListener) {
        super(itemView);
        this.adapter = adapter;
        // Writes the listener onto the adapter, where onClick reads it back.
        this.adapter.listener = toolSelectListener;
        iconView = itemView.findViewById(R.id.imgToolIcon);
        titleView = itemView.findViewById(R.id.txtTool);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Greys the previous selection first, so a row tapped a second time is greyed and then set
        // back to the primary colour below.
        if (adapter.selectedIndex >= 0) {
            DrawableCompat.setTint(((ToolViewHolder) adapter.holders.get(adapter.selectedIndex)).iconView.getDrawable(),
                    ContextCompat.getColor(adapter.context, R.color.grey_not_selected));
            ((ToolViewHolder) adapter.holders.get(adapter.selectedIndex)).titleView.setTextColor(
                    ContextCompat.getColor(adapter.context, R.color.grey_not_selected));

        }

        adapter.selectedIndex = this.getAdapterPosition();

        // The highlighted views are looked up in adapter.holders by position rather than through
        // this holder, so the list entry at this position must be the holder shown there.
        DrawableCompat.setTint(((ToolViewHolder) adapter.holders.get(this.getAdapterPosition())).iconView.getDrawable(), ContextCompat.getColor(adapter.context, R.color.primaryColor));
        ((ToolViewHolder) adapter.holders.get(this.getAdapterPosition())).titleView.setTextColor(ContextCompat.getColor(adapter.context, R.color.primaryColor));

        ToolSelectListener listener = adapter.listener;
        this.getAdapterPosition();
        int toolType = ((ToolModel) adapter.tools.get(this.getAdapterPosition())).toolType;
        // The listener must be the EditFragment; every action below reads its editor, settings or
        // analytics instance.
        EditFragment fragment = (EditFragment) listener;
        Log.i("EditFragment", "onAdapterClick: ".concat(ToolNames.of(toolType)));
        // Tool order: done, text, brush, eraser, emoji
        switch (ToolPositions.of(toolType)) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "done");
                bundle.putString("content_type", "tool");
                fragment.firebaseAnalytics.logEvent("select_content", bundle);
                // Export the edited image as a PNG in a coroutine and hand it to the fragment's callback
                EditorController photoEditor = fragment.photoEditor;
                SaveToGalleryCallback saveCallback = new SaveToGalleryCallback(fragment);
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // The export is a PNG at quality 100 with the transparency and clear-views flags
                // set.
                SaveSettings saveSettings = new SaveSettings();
                saveSettings.transparencyEnabled = true;
                saveSettings.clearViewsEnabled = true;
                saveSettings.compressFormat = format;
                saveSettings.compressQuality = 100;
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineContext parentContext = Dispatchers.getMain();
                SaveTask saveTask = new SaveTask(photoEditor, saveSettings, saveCallback, null);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // The mask is the constant 2. Since 2 & 1 is 0, parentContext stays the main
                // dispatcher. Since 2 & 2 is 2, startMode is always 1.
                if ((2 & 1) != 0) {
                    parentContext = emptyContext;
                }
                int startMode;
                if ((2 & 2) != 0) {
                    startMode = 1;
                } else {
                    startMode = 0;
                }
                // Merges the empty context with the main dispatcher chosen above.
                CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(emptyContext, parentContext);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The default dispatcher is added only when the merged context has no interceptor;
                // the main dispatcher already is one, so the coroutine keeps the main dispatcher.
                if (coroutineContext != defaultDispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                    coroutineContext = coroutineContext.plus(defaultDispatcher);
                }
                AbstractCoroutine coroutine;
                // Because startMode is always 1, this branch never runs and the task starts on a
                // StandaloneCoroutine.
                if (startMode == 2) {
                    coroutine = new LazyStandaloneCoroutine(coroutineContext, saveTask);
                } else {
                    // Passing true marks the new coroutine as active from creation.
                    coroutine = new StandaloneCoroutine(coroutineContext, true);
                }
                // The coroutine itself is passed as the receiver of saveTask.
                coroutine.start(startMode, coroutine, saveTask);
                break;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "text_option");
                bundle.putString("content_type", "tool");
                fragment.firebaseAnalytics.logEvent("select_content", bundle);
                // Opens the text dialog with empty text, the fragment's current text colour and a
                // size of 30; the fragment receives the entered text through textEditorListener.
                TextEditorDialog textDialog = TextEditorDialog.newInstance("", fragment.textColor, 30.0F);
                textDialog.textEditorListener = fragment;
                // Shown through the activity's fragment manager under the tag "f"; the brush and
                // emoji dialogs use "b" and "d".
                textDialog.show(fragment.getActivity().mFragments.getFragmentManager(), "f");
                break;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "brush");
                bundle.putString("content_type", "tool");
                fragment.firebaseAnalytics.logEvent("select_content", bundle);
                // The brush dialog starts from the fragment's textColor, so text and brush share
                // one colour value.
                int colorCode = fragment.textColor;
                float brushSize = fragment.brushSize;
                int opacity = fragment.opacity;
                int dialogCode = BrushPropertiesDialog.CODE;
                Bundle arguments = new Bundle();
                arguments.putInt("ARG_COLOR_CODE", colorCode);
                arguments.putFloat("ARG_SIZE", brushSize);
                arguments.putInt("ARG_OPACITY", opacity);
                BrushPropertiesDialog propertiesDialog = new BrushPropertiesDialog();
                propertiesDialog.setArguments(arguments);
                // The fragment receives the brush changes made in the dialog.
                propertiesDialog.propertiesListener = fragment;
                propertiesDialog.show(fragment.getActivity().mFragments.getFragmentManager(), "b");
                break;
            }
            case 3: {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "eraser");
                bundle.putString("content_type", "tool");
                fragment.firebaseAnalytics.logEvent("select_content", bundle);
                DrawingCanvas drawingView = fragment.photoEditor.drawingCanvas;
                // With no drawing canvas, the eraser tap only changes the highlight and logs the
                // event.
                if (drawingView != null) {
                    drawingView.drawingEnabled = true;
                    drawingView.drawingLocked = true;
                }
                break;
            }
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "emoji");
                bundle.putString("content_type", "tool");
                fragment.firebaseAnalytics.logEvent("select_content", bundle);
                int dialogCode = EmojiPickerDialog.CODE;
                Bundle arguments = new Bundle();
                EmojiPickerDialog emojiDialog = new EmojiPickerDialog();
                emojiDialog.setArguments(arguments);
                // EmojiViewHolder later casts this listener back to EditFragment to add the picked
                // emoji to the editor, so it must stay the fragment.
                emojiDialog.emojiListener = fragment;
                emojiDialog.show(fragment.getActivity().mFragments.getFragmentManager(), "d");
                break;
            }
        }
    }
}
