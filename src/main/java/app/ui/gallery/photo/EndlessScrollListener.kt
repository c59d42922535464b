package app.ui.gallery.photo

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.PaginationScrollListener

/**
 * Holds the fragment so page loads can read its photos and adapter.
 */
class EndlessScrollListener(layoutManager: StaggeredGridLayoutManager, val fragment: PhotoListFragment
):
    PaginationScrollListener(layoutManager) {

    // Posted, as the adapter may not change inside a scroll callback.
    override fun onLoadMore(page: Int) {
        fragment.view?.post(PageLoadRunnable(this, page))
    }
}
