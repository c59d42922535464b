/*
 * Shows the photo from the "photo" parcelable argument, loaded with Glide. Glide caches the
 * downloaded source data on disk and swaps the loading card for the photo background once the
 * image is ready. Tapping the photo container asks PhotoViewActivity for an interstitial; when the
 * ad closes, the same URL opens in a full-screen StfalconImageViewer, again loaded through Glide.
 * The photo is read only in onCreate, so both steps use the value given when the fragment was
 * created.
 */
package app.ui.gallery.photo

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.gone
import app.util.callback.AdCloseCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.stfalcon.imageviewer.StfalconImageViewer
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity

class PhotoViewFragment : Fragment() {

    /**
     * Null when the argument is missing. In that case no image is loaded, but the click handler is
     * still installed.
     */
    private var photo: Photo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            photo = getParcelable("photo")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_view, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (photo != null) {
            // DiskCacheStrategy.DATA keeps the fetched original bytes on disk rather than the
            // decoded or transformed result.
            Glide.with(this).load(photo?.originalPhotoURL)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide; the loading card stays
                    // visible because only onResourceReady hides it.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ) = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the loading card and gives the container its photo background only
                        // after the image has actually arrived.
                        requireView().findViewById<CardView>(R.id.cardLoading).gone()
                        requireView().findViewById<RelativeLayout>(R.id.containerPhoto)
                            .setBackgroundResource(R.drawable.bg_photo)
                        // False lets Glide go on to place the drawable into imgPhoto itself.
                        return false
                    }
                })
                .into(requireView().findViewById<AppCompatImageView>(R.id.imgPhoto))
        }

        // The tap target is the whole container rather than just the image view.
        requireView().findViewById<RelativeLayout>(R.id.containerPhoto)?.setOnClickListener {
            (requireActivity() as PhotoViewActivity).showInterstitialThen(object : AdCloseCallback{
                override fun onAdClosed() {
                    val context = requireContext()
                    // The viewer gets a one-item list, so it shows only this photo.
                    val images = listOf(photo?.originalPhotoURL) as List<String>
                    // The viewer calls the loader for each image with its own ImageView, and Glide
                    // fills that view from the URL.
                    StfalconImageViewer.Builder<String>(context, images,
                        { view, imageUrl ->
                            Glide.with(requireContext()).load(imageUrl).into(view)
                        }
                    ).apply {
                        show()
                    }
                }
            })

        }
    }
}
