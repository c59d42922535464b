/*
 * Posted by EndlessScrollListener to append one page of the fragment's stored photos to the
 * adapter. It then hides the spinner, but only while the fragment still has a view.
 */
package app.ui.gallery.photo

import app.gone
import com.github.ybq.android.spinkit.SpinKitView
import id.utasidaj.wallpapermotogp.R

class PageLoadRunnable (
    private val scrollListener: EndlessScrollListener,
    private val page: Int
) : Runnable {
    override fun run() {
        scrollListener.fragment.apply {
            submitPhotos(this, pageOf(this, page))
            view?.findViewById<SpinKitView>(R.id.spin_kit)?.gone()
        }
    }
}
