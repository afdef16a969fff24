/*
 * Reads the edit screen's image back from a navigation bundle. The class loader is set on the
 * bundle first so the parcelable ImageDTO can be unmarshalled.
 */
package editnav;

import android.os.Bundle;

import com.dordaria.meme.dto.ImageDTO;

/**
 * The edit screen's arguments: the image to edit.
 */
public final class EditArgs {
    public final ImageDTO image;

    public EditArgs(ImageDTO image) {
        this.image = image;
    }

    public static EditArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EditArgs.class.getClassLoader());
        // A missing key throws, but a key that is present with a null value yields a null image.
        if (!bundle.containsKey("image")) {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        }
        return new EditArgs((ImageDTO) bundle.getParcelable("image"));
    }

    public ImageDTO getImage() {
        return image;
    }
}
