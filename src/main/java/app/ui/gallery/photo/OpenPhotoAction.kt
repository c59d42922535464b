/*
 * Runs after an interstitial closes to open PhotoViewActivity for the clicked photo. It passes the
 * photo and the list fragment's album through Anko's startActivity as the "photo" and "album"
 * extras.
 */
package app.ui.gallery.photo

import app.util.callback.AdCloseCallback
import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import org.jetbrains.anko.startActivity

class OpenPhotoAction(
    private val owner: PhotoClickHandler,
    private val photo: Photo
) : AdCloseCallback{
    override fun onAdClosed() {
        owner.fragment.requireActivity().startActivity<PhotoViewActivity>(
            "photo" to photo,
            "album" to owner.fragment.album
        )
    }
}
