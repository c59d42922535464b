/*
 * Shows the favourite photos in a two-column staggered grid. onCreate sets up the grid and
 * subscribes to the repository's favourites stream on io. Each list is delivered on the main
 * thread to FavoritesObserver, which rebuilds the shared adapter. The subscription lasts until
 * onDestroy clears it.
 */
package id.utasidaj.wallpapermotogp.presentation.main

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.data.remote.ads.PhotoRepository
import app.nativead.adapters.PhotoItem
import app.ui.base.BaseAdActivity
import app.ui.gallery.FavoriteClickHandler
import app.util.EqualSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.domain.Photo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject

class FavoriteActivity : BaseAdActivity() {

    override val layout = R.layout.activity_favorite

    private val repository: PhotoRepository by inject()
    private val disposables = CompositeDisposable()
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.rvFavorite).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(EqualSpacingItemDecoration(context, R.dimen.grid_margin))
            adapter = this@FavoriteActivity.adapter
        }
        // The stream emits once at subscription and again after every favourite change, so the
        // grid follows changes made on other screens while this one lives.
        disposables.add(repository.getFavoritePhotos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FavoritesObserver(this)))
    }

    override fun onDestroy() {
        // Cleared before super, so no late list reaches the adapter of a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Refills the grid each time the favourites change.
     */
    class FavoritesObserver(val activity: FavoriteActivity) : Consumer<List<Photo>> {
        override fun accept(photos: List<Photo>) {
            // A full rebuild: clearing first keeps removed favourites from lingering and avoids
            // duplicate items.
            activity.adapter.clear()
            for (photo in photos) {
                activity.adapter.add(PhotoItem(photo, FavoriteClickHandler(this)))
            }
        }
    }
}
