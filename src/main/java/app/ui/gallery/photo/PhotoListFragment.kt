/*
 * Shows one album's photos in a two-column staggered grid that grows 20 photos at a time. The
 * album comes from the "album" argument, and onResume asks HomeViewModel to load it while no
 * photos are stored. Each Success replaces the stored photos and the adapter rows with page 0.
 * Scrolling triggers EndlessScrollListener, which posts PageLoadRunnable to append later pages
 * through pageOf and submitPhotos. submitPhotos adds one PhotoItem per photo, wired to
 * PhotoClickHandler, and may add one native ad row from AdsManager's cached ads after any
 * non-empty batch.
 */
package app.ui.gallery.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.AdsConstants
import app.ads.AdsManager
import app.gone
import app.nativead.adapters.AdmobNativeAdItem
import app.nativead.adapters.FacebookNativeAdItem
import app.nativead.adapters.PhotoItem
import app.viewstate.UiState
import app.ui.viewmodel.HomeViewModel
import app.util.EqualSpacingItemDecoration
import com.github.ybq.android.spinkit.SpinKitView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.domain.Photo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.math.min
import timber.log.Timber

class PhotoListFragment : Fragment() {

    /**
     * Set only from the "album" argument. If that argument is missing it stays null and onResume
     * never requests photos; OpenPhotoAction also passes it on to the viewer.
     */
    var album: String? = null
    /**
     * Holds the full result of the latest Success, which pageOf slices into pages. As a fragment
     * field it survives view recreation.
     */
    val photos = mutableListOf<Photo>()
    /**
     * Resolved through Koin on first access, which happens in onResume or onViewCreated.
     */
    private val viewModel: HomeViewModel by lazy {
        getViewModel<HomeViewModel>()
    }
    /**
     * Owned by the fragment rather than the view, so its rows outlive a destroyed view until the
     * next Success clears them.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            album = getString("album")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_list, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Loading only while photos is empty stops every resume from refetching. An empty Success
        // leaves the list empty, so the next resume requests the album again.
        if (album != null && photos.isEmpty()) {
            viewModel.loadPhotos(album!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Stable ids must be set before the adapter is attached below, as RecyclerView rejects the
        // change once observers are registered. The adapter outlives the view, so a recreated view
        // finds it already set.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        view.findViewById<RecyclerView>(R.id.rvPhoto).apply {
            layoutManager = staggeredGridLayoutManager
            // Allows the layout to move items between the two columns to close gaps left by items
            // of different heights.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            addItemDecoration(EqualSpacingItemDecoration(context, R.dimen.grid_margin))
            // With no animator, clearing and re-adding rows on each Success shows no change
            // animations.
            itemAnimator = null
            adapter = this@PhotoListFragment.adapter
            // Each created view gets its own listener, built on the same layout manager it
            // watches.
            addOnScrollListener(EndlessScrollListener(staggeredGridLayoutManager, this@PhotoListFragment))
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new view registers again.
        viewModel.photoState.observe(viewLifecycleOwner, { uiState ->
            when (uiState) {
                is UiState.Loading -> { }
                is UiState.Success -> {
                    // An empty result leaves the spinner visible; the spinner only hides when data
                    // arrives or on Error.
                    if (uiState.data.isNotEmpty()) {
                        requireView()
                            .findViewById<SpinKitView>(R.id.spin_kit).gone()
                    }
                    // Replaces the stored list and the shown rows rather than appending, then
                    // submits page 0 of it; a recreated view gets the last Success again.
                    photos.clear()
                    adapter.clear()
                    photos.addAll(uiState.data.toList())
                    submitPhotos(this, pageOf(this, 0))
                }
                is UiState.Error -> {
                    // On error the spinner is hidden and the throwable is logged, while the stored
                    // photos and existing rows are left as they are.
                    requireView()
                        .findViewById<SpinKitView>(R.id.spin_kit).gone()
                    Timber.e(uiState.throwable)
                }
            }
        })
    }
}

/**
 * Appends rather than replaces. The adapter grows by one PhotoItem per photo, each with its own
 * PhotoClickHandler, plus at most one ad row per call.
 */
internal fun submitPhotos(owner: PhotoListFragment, photos: List<Photo>) {
    owner.apply {
        for (photo in photos) {
            adapter.add(PhotoItem(photo, PhotoClickHandler(this)))
        }
        // An empty batch, such as a page past the end, adds no ad row, so scrolling beyond the
        // last page does not stack up ads.
        if (photos.isNotEmpty()) {
            // For the "ADMOB" provider, a random cached unified native ad is used whenever any
            // exist.
            if (AdsConstants.ADS_PROVIDER == "ADMOB") {
                val unifiedNativeAds = AdsManager.unifiedNativeAds
                if(unifiedNativeAds.isNotEmpty()){
                    adapter.add(AdmobNativeAdItem(unifiedNativeAds.random()))
                } else {
                    // Here the Facebook nativeAd is added only when it is loaded and not
                    // invalidated; a null nativeAd adds no ad row.
                    val nativeAd = AdsManager.nativeAd
                    if (nativeAd != null) {
                        when {
                            !nativeAd.isAdLoaded -> {
                                if(unifiedNativeAds.isNotEmpty()){
                                    adapter.add(AdmobNativeAdItem(unifiedNativeAds.random()))
                                }
                            }
                            nativeAd.isAdInvalidated -> {
                                if(unifiedNativeAds.isNotEmpty()){
                                    adapter.add(AdmobNativeAdItem(unifiedNativeAds.random()))
                                }
                            }
                            else -> {
                                adapter.add(FacebookNativeAdItem(nativeAd))
                            }
                        }
                    }
                }
            } else { // Any other platform
                // For any other provider, the Facebook ad comes first when it is loaded and not
                // invalidated, and a random unified ad is the fallback. A null nativeAd adds no ad
                // even if unified ads are cached.
                val nativeAd = AdsManager.nativeAd
                if (nativeAd != null) {
                    when {
                        !nativeAd.isAdLoaded -> {
                            val unifiedNativeAds = AdsManager.unifiedNativeAds
                            if(unifiedNativeAds.isNotEmpty()){
                                adapter.add(AdmobNativeAdItem(unifiedNativeAds.random()))
                            }
                        }
                        nativeAd.isAdInvalidated -> {
                            val unifiedNativeAds = AdsManager.unifiedNativeAds
                            if(unifiedNativeAds.isNotEmpty()){
                                adapter.add(AdmobNativeAdItem(unifiedNativeAds.random()))
                            }
                        }
                        else -> {
                            adapter.add(FacebookNativeAdItem(nativeAd))
                        }
                    }
                }
            }
        }
    }
}

// Each page holds up to 20 photos
internal fun pageOf(owner: PhotoListFragment, page: Int): List<Photo> {
    // Pages are zero-based slices of owner.photos, so their content always follows the latest
    // Success.
    val pageContent = mutableListOf<Photo>()
    if (owner.photos.isNotEmpty()) {
        val startIndex = page * 20
        // With 45 photos, page 1 covers indices 20..39 and page 2 covers 40..44 (5 photos). Page 3
        // gives 60..44, an empty range, so it returns an empty list.
        val endIndex = min(startIndex + 19, owner.photos.size - 1)

        for (i in startIndex..endIndex) {
            pageContent.add(owner.photos[i])
        }
    }
    return pageContent
}
