/*
 * Click callback given to each PhotoItem. It asks HomeActivity for an interstitial, and
 * OpenPhotoAction opens the photo once the ad closes.
 */
package app.ui.gallery.photo

import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.HomeActivity

class PhotoClickHandler(
    val fragment: PhotoListFragment
) : Function1<Photo, Unit> {
    /**
     * The cast throws if the fragment is hosted by any activity other than HomeActivity.
     */
    override fun invoke(photo: Photo) {
        (fragment.requireActivity() as HomeActivity).showInterstitialThen(OpenPhotoAction(this,photo))
    }
}
