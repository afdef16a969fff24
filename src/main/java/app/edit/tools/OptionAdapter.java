/*
 * Drives one RecyclerView of pick options whose kind is fixed by viewType: 0 gives colour
 * swatches, 1 gives emoji text and any other value gives image thumbnails. Every holder it creates
 * shares the same raw items list and listener object. On click, each holder reads items by adapter
 * position and casts listener to its own callback type. buildColorPalette supplies the colour ints
 * used as items for view type 0.
 */
package app.edit.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for color, emoji and image option lists
 */
public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * The element type follows viewType: Integer colour ints for 0, strings for 1 (bound as
     * CharSequence, read back as String on click), and ImageDTO for any other value.
     */
    public final List items;
    /**
     * Held as Object and cast per view type; each holder constructor writes its own listener back
     * here.
     */
    public Object listener;
    public final int viewType;

    public OptionAdapter(List items, Object listener, int viewType) {
        this.items = items;
        this.listener = listener;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Java matches case labels before default wherever they stand, so default only takes view
        // types other than 0 and 1, for example 2.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
                return new EmojiViewHolder(this, view, (EmojiSelectListener) listener);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
                return new ImageViewHolder(this, view, (ImageSelectListener) listener);
            }
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_picker, parent, false);
                return new ColorViewHolder(this, view, (ColorSelectListener) listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                ColorViewHolder colorViewHolder1 = (ColorViewHolder) holder;
                int colorCode = (Integer) items.get(position);
                View colorCodeItemView = colorViewHolder1.colorPickerView;
                colorCodeItemView.setVisibility(View.VISIBLE);
                int size = 20;
                // Outer swatch: an oval 20 px across, filled with the item's colour.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                shapeDrawable.setIntrinsicHeight(size);
                shapeDrawable.setIntrinsicWidth(size);
                shapeDrawable.setBounds(new Rect(0, 0, size, size));
                shapeDrawable.getPaint().setColor(colorCode);
                size = 5;
                ShapeDrawable innerShapeDrawable = new ShapeDrawable(new OvalShape());
                innerShapeDrawable.setIntrinsicHeight(size);
                innerShapeDrawable.setIntrinsicWidth(size);
                innerShapeDrawable.setBounds(new Rect(0, 0, size, size));
                innerShapeDrawable.getPaint().setColor(Color.WHITE);
                // In a LayerDrawable the padding of a layer insets the layers after it, so this 5
                // px padding shrinks the coloured oval and leaves a white rim about 5 px wide
                // around it.
                innerShapeDrawable.setPadding(5,5,5,5);

                // Layers draw in array order, so the coloured oval at index 1 is painted over the
                // white one at index 0.
                Drawable[] layers = new Drawable[2];
                layers[0] = innerShapeDrawable;
                layers[1] = shapeDrawable;
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                colorCodeItemView.setBackground(layerDrawable);
            }
            break;
            case 1: {
                EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
                CharSequence emoji = (CharSequence) items.get(position);
                emojiViewHolder.emojiTextView.setText(emoji);
            }
            break;
            default: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                ImageDTO imageDTO = (ImageDTO) items.get(position);
                // The thumbnail is a drawable resource id taken from the DTO.
                imageViewHolder.imageView.setImageResource(imageDTO.getShowImageId());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the same count, the size of items, whatever the view type.
        switch (viewType) {
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }

    }

    /**
     * Returns 12 entries in display order. Each entry is the value ContextCompat.getColor gives
     * for a colour resource.
     */
    public static ArrayList buildColorPalette(Context context){
        // Create color swatches to show in the RecyclerView.
        ArrayList<Integer> colorPalette = new ArrayList();
        // The add order fixes the swatch order on screen and the position each colour is reported
        // from.
        colorPalette.add(ContextCompat.getColor(context, R.color.white));
        colorPalette.add(ContextCompat.getColor(context, R.color.gray));
        colorPalette.add(ContextCompat.getColor(context, R.color.black));
        colorPalette.add(ContextCompat.getColor(context, R.color.blue));
        colorPalette.add(ContextCompat.getColor(context, R.color.navy));
        colorPalette.add(ContextCompat.getColor(context, R.color.purple));
        colorPalette.add(ContextCompat.getColor(context, R.color.fuchsia));
        colorPalette.add(ContextCompat.getColor(context, R.color.maroon));
        colorPalette.add(ContextCompat.getColor(context, R.color.red));
        colorPalette.add(ContextCompat.getColor(context, R.color.orange));
        colorPalette.add(ContextCompat.getColor(context, R.color.yellow));
        colorPalette.add(ContextCompat.getColor(context, R.color.green));
        return colorPalette;
    }
}
