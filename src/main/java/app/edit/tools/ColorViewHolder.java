/*
 * Holds one colour swatch row. When the row is tapped, it looks up the colour int at its adapter
 * position in the shared OptionAdapter's items and passes it to the adapter's listener, cast to
 * ColorSelectListener.
 */
package app.edit.tools;

import android.view.View;

import com.dordaria.meme.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder class for color picker item
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View colorPickerView;
    public final OptionAdapter adapter;
    /**
     * View holder parent view
     *
     * @param itemView view
     */
    public ColorViewHolder(OptionAdapter adapter, View itemView, ColorSelectListener colorSelectListener) {
        super(itemView);
        this.adapter = adapter;
        // Replaces the adapter-wide listener, so the last holder built decides who receives clicks
        // from every row.
        this.adapter.listener = colorSelectListener;
        colorPickerView = itemView.findViewById(R.id.colorPickerView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ColorSelectListener listener = (ColorSelectListener) adapter.listener;
        getAdapterPosition();
        listener.onColorSelected((Integer) adapter.items.get(getAdapterPosition()));
    }
}
