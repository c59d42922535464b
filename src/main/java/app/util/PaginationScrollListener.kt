/*
 * Scroll listener for staggered grids that turns reaching the end of the list into numbered
 * onLoadMore calls.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks for the next page once the last item shows, at most once for each item count.
 */
abstract class PaginationScrollListener(private val layoutManager: StaggeredGridLayoutManager) :
    RecyclerView.OnScrollListener() {

    private var page = 0
    private var requestedAtCount = 0

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = layoutManager.itemCount
        // Takes the furthest last-visible position across all spans. With no spans the result is
        // null and nothing happens.
        val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        // Example: with 20 items and item 19 visible, page 1 is requested, and no further request
        // comes until the count passes 20.
        if (count > requestedAtCount && last >= count - 1) {
            requestedAtCount = count
            page++
            onLoadMore(page)
        }
    }
}
