/*
 * Follow-up run when the interstitial flow ends. It starts PhotoViewActivity from the favorites
 * screen, passing the photo and its album as the extras "photo" and "album".
 */
package app.ui.gallery

import app.util.callback.AdCloseCallback
import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import org.jetbrains.anko.startActivity

class OpenPhotoAction(val handler: FavoriteClickHandler, val photo: Photo) : AdCloseCallback {

    override fun onAdClosed() {
        val activity = handler.owner.activity
        activity.startActivity<PhotoViewActivity>(
                "photo" to photo, "album" to photo.album
        )
    }
}
