/*
 * Supplies the fixed catalogue of meme images for the editing screen. Each ImageDTO pairs a
 * drawable to show with one to edit, and the whole list is published once through LiveData when
 * the ViewModel is created.
 */
package app.navigation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dordaria.meme.R;
import com.dordaria.meme.dto.ImageDTO;

import java.util.ArrayList;
import java.util.List;

import factory.ImageDtoFactory;

public final class EditImagesViewModel extends ViewModel {

    /**
     * Raw LiveData, so observers receive the List<ImageDTO> set in the constructor and must cast
     * it.
     */
    public final MutableLiveData images = new MutableLiveData();

    public EditImagesViewModel() {
        // Most entries pass the same drawable for both ids, while image8 passes two different
        // ones.
        ImageDTO image1 = ImageDtoFactory.create(R.drawable.meme_aventua_20_min, R.drawable.meme_aventua_20_min);
        ImageDTO image2 = ImageDtoFactory.create(R.drawable.meme_decision, R.drawable.meme_decision);
        ImageDTO image3 = ImageDtoFactory.create(R.drawable.meme_mery_jane_truth, R.drawable.meme_mery_jane_truth);
        ImageDTO image4 = ImageDtoFactory.create(R.drawable.meme_perro_fuerte_y_millenial, R.drawable.meme_perro_fuerte_y_millenial);
        // Built through setters instead of the factory because, besides separate show and edit
        // drawables, this entry also carries a default colour resource.
        ImageDTO image = new ImageDTO();
        image.setShowImageId(R.drawable.meme_deslike_like_show);
        image.setEditImageId(R.drawable.meme_deslike_like_edit);
        image.setColorDefault(R.color.orange);
        ImageDTO image5 = image;
        ImageDTO image6 = ImageDtoFactory.create(R.drawable.meme_batman, R.drawable.meme_batman);
        ImageDTO image7 = ImageDtoFactory.create(R.drawable.meme_corriendo, R.drawable.meme_corriendo);
        ImageDTO image8 = ImageDtoFactory.create(R.drawable.meme_winnie_pooh_show, R.drawable.meme_winnie_pooh_edit);
        ImageDTO image9 = ImageDtoFactory.create(R.drawable.meme_bart_avion, R.drawable.meme_bart_avion);

        ImageDTO image10 = ImageDtoFactory.create(R.drawable.meme_novia_mujer, R.drawable.meme_novia_mujer);
        ImageDTO image11 = ImageDtoFactory.create(R.drawable.meme_spiderman, R.drawable.meme_spiderman);
        ImageDTO image12 = ImageDtoFactory.create(R.drawable.meme_barrera, R.drawable.meme_barrera);
        ImageDTO image14 = ImageDtoFactory.create(R.drawable.meme_coche, R.drawable.meme_coche);
        ImageDTO image15 = ImageDtoFactory.create(R.drawable.meme_frog_gentleman, R.drawable.meme_frog_gentleman);
        ImageDTO image16 = ImageDtoFactory.create(R.drawable.meme_mary_jane_dream, R.drawable.meme_mary_jane_dream);
        ImageDTO image17 = ImageDtoFactory.create(R.drawable.meme_grave, R.drawable.meme_grave);
        ImageDTO image18 = ImageDtoFactory.create(R.drawable.meme_perro_guerra, R.drawable.meme_perro_guerra);
        ImageDTO image19 = ImageDtoFactory.create(R.drawable.meme_office, R.drawable.meme_office);
        ImageDTO image20 = ImageDtoFactory.create(R.drawable.meme_super_fantasticos, R.drawable.meme_super_fantasticos);
        ImageDTO image21 = ImageDtoFactory.create(R.drawable.meme_dolphin_symphony_1, R.drawable.meme_dolphin_symphony_1);
        ImageDTO image22 = ImageDtoFactory.create(R.drawable.meme_dolphin_symphony_2, R.drawable.meme_dolphin_symphony_2);

        // The display order is set here, not by variable numbering: image21 comes first and
        // image22 sits before image20 at the end, for 21 entries in total.
        List<ImageDTO> list = new ArrayList<>();
        list.add(image21);
        list.add(image1);
        list.add(image2);
        list.add(image3);
        list.add(image4);
        list.add(image5);
        list.add(image6);
        list.add(image7);
        list.add(image8);
        list.add(image9);
        list.add(image10);
        list.add(image11);
        list.add(image12);
        list.add(image14);
        list.add(image15);
        list.add(image16);
        list.add(image17);
        list.add(image18);
        list.add(image19);
        list.add(image22);
        list.add(image20);
        // LiveData.setValue must run on the main thread, so the ViewModel has to be constructed
        // there; observers attached later still receive this list.
        this.images.setValue(list);
    }
}
