/*
 * Carries a required image to the share screen. A null image is refused at construction, each
 * getArguments call packs the image into a new bundle, and the action id selects the edit-to-share
 * route.
 */
package editnav;

import android.os.Bundle;

import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import nav.NavDirections;

/**
 * Navigation action from edit to share, carrying the saved image.
 */
public final class EditToShareAction implements NavDirections {
    public final ImageDTO image;

    public EditToShareAction(ImageDTO image) {
        if (image == null) {
            throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
        }
        this.image = image;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // "image" is the key that EditArgs.fromBundle, and so ShareArgs, reads back.
        bundle.putParcelable("image", image);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_edit_to_navigation_share;
    }
}
