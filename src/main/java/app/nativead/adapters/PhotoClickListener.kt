/*
 * A click listener that passes its PhotoItem's photo to that item's onPhotoClick callback,
 * whichever view was clicked.
 */
package app.nativead.adapters

import android.view.View

class PhotoClickListener(private val photoItem: PhotoItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        photoItem.onPhotoClick(photoItem.photo)
    }

}
