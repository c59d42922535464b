/*
 * Favorites click callback: runs the interstitial flow, with OpenPhotoAction as the step that
 * opens the clicked photo afterwards.
 */
package app.ui.gallery

import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.FavoriteActivity

class FavoriteClickHandler(val owner: FavoriteActivity.FavoritesObserver) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        owner.activity.showInterstitialThen(OpenPhotoAction(this, photo))
    }
}
