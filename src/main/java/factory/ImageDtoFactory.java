package factory;

import com.dordaria.meme.dto.ImageDTO;

/**
 * Builds a template image from its show and edit drawables.
 */
public final class ImageDtoFactory {

    /**
     * Ids are stored as given, with no check that they name drawables.
     */
    public static ImageDTO create(int showImageId, int editImageId) {
        ImageDTO image = new ImageDTO();
        image.setShowImageId(showImageId);
        image.setEditImageId(editImageId);
        return image;
    }
}
