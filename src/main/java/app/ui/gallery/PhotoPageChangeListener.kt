/*
 * Keeps PhotoViewActivity's current photo in step with the pager. On each page change it clears
 * the favorite flag, takes the photo at that index and rechecks its favorite status by id.
 */
package app.ui.gallery

import androidx.viewpager2.widget.ViewPager2
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity

class PhotoPageChangeListener(val activity: PhotoViewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.isFavorite = false

        activity.currentPhoto = activity.photos[position]
        activity.currentPhoto?.let {
            activity.checkFavorite(it.id)
        }
    }
}
