/*
 * A Groupie list row that shows one Photo. bind loads the photo's URL into the row image with
 * Glide, or clears the image when the URL is empty. It then sets a PhotoClickListener that reports
 * the photo back through onPhotoClick.
 */
package app.nativead.adapters

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.domain.Photo

class PhotoItem(val photo: Photo, val onPhotoClick: (Photo) -> Unit) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_row_photo
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val photo = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.photo)

        val url = this.photo.url

        // An empty url loads nothing and clears what a recycled row still shows.
        if (url.isNotEmpty()) {
            // A URL containing ".gif" anywhere, such as .../a.gif?x=1, gets the GIF placeholder;
            // every other URL gets the image placeholder.
            val placeholder = when {
                url.contains(".gif") -> R.drawable.placeholder_gif
                else -> R.drawable.placeholder_image
            }

            Glide.with(photo.context)
                .load(url)
                .placeholder(placeholder)
                .into(photo)
        } else {
            Glide.with(photo.context).clear(photo)
        }

        // A new listener is set on each bind, so a recycled row reports this item's photo rather
        // than the previous one.
        viewHolder.itemView.setOnClickListener(PhotoClickListener(this))
    }


}
