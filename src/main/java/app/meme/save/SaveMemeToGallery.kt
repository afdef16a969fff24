/*
 * Gets a bitmap from processMeme on the main thread, saves it as a JPEG in the shared image
 * collection through MediaStore, then makes the new entry the edit fragment's current image and
 * either shows an interstitial ad or navigates on. If inserting or writing fails, the error is
 * logged and the method returns before the fragment's image is replaced.
 */
package app.meme.save

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.dordaria.meme.dto.ImageDTO
import com.dordaria.meme.processing.ImageSource
import com.dordaria.meme.processing.MemeProcessor
import com.dordaria.meme.ui.edit.EditFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveMemeToGallery(
    private val memeProcessor: MemeProcessor,
    private val imageSource: ImageSource,
    private val editFragment: EditFragment
) {
    suspend fun save() {
        val bitmap = withContext(Dispatchers.Main) {
            processMeme(memeProcessor, imageSource)
        }

        Log.i("EditFragment", "Success")
        val context = editFragment.requireContext()

        val dateSuffix = "meme_${System.currentTimeMillis()}.jpg"

        // Declared outside the try so a failed write can remove the row that insert made.
        var uri: android.net.Uri? = null
        try {
            val contentResolver = context.contentResolver
            // On API 29 and above the primary external volume is named explicitly; older devices
            // use the legacy content URI.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, dateSuffix)
                put(MediaStore.MediaColumns.DISPLAY_NAME, dateSuffix)
                put(MediaStore.Images.ImageColumns.DESCRIPTION, "meme")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN
                // stays in milliseconds, so 5,500 ms becomes 5.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }
            uri = contentResolver.insert(collection, contentValues)
            try {
                // If insert returned null, the !! throws here, so the catch logs and returns
                // without deleting anything.
                contentResolver.openOutputStream(uri!!).use { fileOutputStream ->
                    check(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream)) { "JPEG not written" }
                }
            } catch (e: Exception) {
                Log.e("MemeUtil", "" + e.message)
                // Removes the half-written row so an empty entry does not remain in the gallery.
                uri?.let { contentResolver.delete(it, null, null) }
                return
            }
        } catch (e: Exception) {
            Log.e("MemeUtil", "galleryAddPic error: " + e.message)
            return
        }

        // The new entry keeps the previous image's name, or "default_image" when there was none.
        val previousName = editFragment.image?.name ?: "default_image"
        editFragment.image = ImageDTO().apply {
            this.uriImage = uri
            this.name = previousName
        }

        val ad = editFragment.interstitialAd
        // A non-null ad is shown; otherwise the fragment navigates directly.
        if (ad != null && editFragment.requireActivity()
                .getPreferences(Context.MODE_PRIVATE)
                .getInt("total_meme_done", 0) >= 0
        ) {
            ad.show(editFragment.requireActivity())
        } else {
            EditFragment.navigateToEdit(editFragment)
        }
    }
}
