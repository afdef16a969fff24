package app.edit.tools;

import com.dordaria.meme.dto.ImageDTO;

/**
 * Listener interface to capture click on recycler view added images
 */
public interface ImageSelectListener {
    /**
     * Receives the ImageDTO stored at the tapped position in OptionAdapter's items.
     */
    void onImageSelected(ImageDTO image);
}
