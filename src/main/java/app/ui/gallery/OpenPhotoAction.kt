package app.ui.gallery

import app.common.AdCloseCallback
import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity

/**
 * Runs once the interstitial check in showInterstitialThen lets it. It opens the photo together
 * with its album.
 */
class OpenPhotoAction(val handler: FavoriteClickHandler, val photo: Photo) : AdCloseCallback {

    override fun openPhotoView() {
        val activity = handler.owner.activity
        m.a.a.a.a_2.a(
                activity,
                PhotoViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("photo" to photo, "album" to photo.album)
        )
    }
}
