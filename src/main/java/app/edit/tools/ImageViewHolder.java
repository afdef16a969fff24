/*
 * Holds one image option row. When the row is tapped, it passes the ImageDTO at its adapter
 * position in the shared OptionAdapter to the adapter's listener, cast to ImageSelectListener.
 */
package app.edit.tools;

import android.view.View;
import android.widget.ImageView;

import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder class for image items
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final OptionAdapter adapter;
    /**
     * View holder parent view
     *
     * @param itemView view
     */
    public ImageViewHolder(OptionAdapter adapter, View itemView, ImageSelectListener imageSelectListener) {
        super(itemView);
        this.adapter = adapter;
        // Overwrites the listener held by the adapter, so the last holder built decides who
        // receives clicks from all rows.
        this.adapter.listener = imageSelectListener;
        imageView = itemView.findViewById(R.id.imageViewItem);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ImageSelectListener listener = (ImageSelectListener) adapter.listener;
        getAdapterPosition();
        listener.onImageSelected((ImageDTO) adapter.items.get(getAdapterPosition()));
    }
}
