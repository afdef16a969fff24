/*
 * Carries the ImageDTO chosen for editing, together with the navigation action that leads to the
 * edit destination. The image is stored under the key "image". getArguments copies it into a
 * Bundle as a Parcelable or a Serializable, depending on what ImageDTO implements. Equality and
 * hashing follow the stored image.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import nav.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToEditDirections implements NavDirections {

    public final HashMap arguments;

    public NavigateToEditDirections(@NonNull ImageDTO image) {
        this.arguments = new HashMap();
        // A null image fails construction with IllegalArgumentException.
        if (image == null) {
            throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("image", image);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("image")) {
            ImageDTO imageDTO = (ImageDTO) this.arguments.get("image");
            // The checks look at the ImageDTO class, not the instance. Parcelable is preferred and
            // Serializable is the fallback; a class that implements neither makes this method
            // throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ImageDTO.class) || imageDTO == null) {
                bundle.putParcelable("image", (Parcelable) Parcelable.class.cast(imageDTO));
            } else if (Serializable.class.isAssignableFrom(ImageDTO.class)) {
                bundle.putSerializable("image", (Serializable) Serializable.class.cast(imageDTO));
            } else {
                throw new UnsupportedOperationException(ImageDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_top_to_navigation_edit;
    }

    @NonNull
    public ImageDTO getImage() {
        return (ImageDTO) this.arguments.get("image");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToEditDirections that = (NavigateToEditDirections) object;
        // The action id is not compared, because instances of the same class always return the
        // same id.
        if (this.arguments.containsKey("image") != that.arguments.containsKey("image")) {
            return false;
        }

        return getImage() == null ? that.getImage() == null : getImage().equals(that.getImage());
    }


    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combination of the image hash (0 for null) and the action id.
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }


    @Override
    public String toString() {
        return "ActionNavigationTopToNavigationEdit(actionId=" + getActionId() + "){" +
                "image=" + getImage() +
                "}";
    }

}
