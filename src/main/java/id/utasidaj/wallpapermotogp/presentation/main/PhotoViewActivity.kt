/*
 * Full-screen viewer that pages through photos and acts on the current one. onCreate reads the
 * required photo extra. When an album extra is present, it loads that album so the pager can swipe
 * through it, and showPhotos then opens on the chosen photo. The menu toggles the favourite flag,
 * saves, shares or sets the wallpaper, always on currentPhoto. File work runs on io and results
 * return on the main thread. All of it is tracked in disposables, which onDestroy clears.
 * Downloads go through Glide targets nested in this class.
 */
package id.utasidaj.wallpapermotogp.presentation.main

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.data.remote.ads.PhotoRepository
import app.ui.base.BaseAdActivity
import app.ui.gallery.ErrorThrower
import app.ui.gallery.PhotoCopyTask
import app.ui.gallery.PhotoPageChangeListener
import app.ui.gallery.PhotoTargetListener
import app.ui.gallery.SaveErrorThrower
import app.ui.gallery.SavePhotoTask
import app.ui.gallery.SaveResultConsumer
import app.ui.gallery.WallpaperResultConsumer
import app.ui.gallery.photo.PhotoViewFragment
import app.utils.local.LocalDataSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCrop
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.domain.Photo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.io.File
import java.io.FileInputStream

class PhotoViewActivity : BaseAdActivity() {

    override val layout = R.layout.activity_photo_view

    private val repository: PhotoRepository by inject()
    val prefs: LocalDataSource by inject()
    val disposables = CompositeDisposable()
    /**
     * Backs the pager adapter, which reads this field on every call.
     */
    var photos: List<Photo> = emptyList()
    /**
     * Every menu action works on this photo; while it is null, none of them acts.
     */
    var currentPhoto: Photo? = null
    /**
     * Holds the last result of checkFavorite and decides whether the favourite item adds or
     * removes.
     */
    var isFavorite = false
    /**
     * Kept so the icon can change after an async check. It is null until the menu exists, and
     * showFavorite then does nothing.
     */
    private var favoriteItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The photo extra is required; without it the !! throws.
        val photo = intent.getParcelableExtra<Photo>("photo")!!
        val album = intent.getStringExtra("album")
        if (album == null) {
            showPhotos(listOf(photo), photo)
        } else {
            disposables.add(repository.getAlbumPhotos(album)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showPhotos(it.ifEmpty { listOf(photo) }, photo) }, { showPhotos(listOf(photo), photo) }))
        }
    }

    private fun showPhotos(list: List<Photo>, photo: Photo) {
        photos = list
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = photos.size
            override fun createFragment(position: Int) =
                PhotoViewFragment().apply { arguments = bundleOf("photo" to photos[position]) }
        }
        pager.registerOnPageChangeCallback(PhotoPageChangeListener(this))
        // Opens on the given photo by id, without animation. If the photo is absent, indexOfFirst
        // gives -1 and the pager starts at 0. Example: with ids 4, 7 and 9 and photo 7, page 1
        // opens.
        pager.setCurrentItem(photos.indexOfFirst { it.id == photo.id }.coerceAtLeast(0), false)
    }

    fun checkFavorite(id: Int) {
        // firstOrError takes only the stream's first emission, the one added by startWith, as a
        // fresh snapshot of the favourites, and then ends.
        disposables.add(repository.getFavoritePhotos().firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { favorites ->
                isFavorite = favorites.any { it.id == id }
                showFavorite()
            })
    }

    private fun showFavorite() {
        favoriteItem?.setIcon(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_photo, menu)
        favoriteItem = menu.findItem(R.id.action_favorite)
        menu.findItem(R.id.action_wallpaper).setOnMenuItemClickListener(SetWallpaperListener(this))
        // Applies any favourite state that was found before the menu existed.
        showFavorite()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val photo = currentPhoto ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_favorite -> {
                // Chooses the write from the cached flag, then reads the flag again once the write
                // completes, so the icon follows the stored state.
                val change = if (isFavorite) repository.removeFavorite(photo) else repository.addFavorite(photo)
                disposables.add(change.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { checkFavorite(photo.id) })
            }
            R.id.action_save -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    savePhoto(photo)
                } else {
                    // The grant result comes back in onRequestPermissionsResult under this request
                    // code.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), SAVE_PERMISSION_REQUEST)
                }
            }
            R.id.action_share -> {
                showProgress("Preparing photo...")
                // Share fetches the full-size file, and PhotoTargetListener receives it.
                Glide.with(this).downloadOnly().load(photo.originalPhotoURL).into(PhotoTargetListener(this))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun savePhoto(photo: Photo) {
        showProgress("Saving photo...")
        Glide.with(this).downloadOnly().load(photo.originalPhotoURL).into(SavePhotoTarget(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val photo = currentPhoto
        // Saves only if the first result is a grant; an empty result array counts as a refusal.
        if (requestCode == SAVE_PERMISSION_REQUEST && photo != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            savePhoto(photo)
        }
    }

    // The cropped photo becomes the wallpaper.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val output = data?.let { UCrop.getOutput(it) }
        // Only a successful crop with an output URI goes on. The file at that path is streamed
        // into WallpaperManager on io, and failures are only logged.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && output != null) {
            disposables.add(Completable.fromAction {
                FileInputStream(output.path).use { WallpaperManager.getInstance(this).setStream(it) }
            }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) }))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    class SavePhotoTarget(val activity: PhotoViewActivity) : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            // Glide hands over a cached file. SavePhotoTask runs on io, and its result or error
            // comes back on the main thread.
            activity.disposables.add(Single.fromCallable(SavePhotoTask(this, resource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveResultConsumer(this), SaveErrorThrower))
        }

        /**
         * There is nothing to release, because the resource is a File and not a drawable held by a
         * view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    class SetWallpaperListener(val activity: PhotoViewActivity) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Returning false leaves the click unconsumed, so onOptionsItemSelected still sees it;
            // returning true stops it here.
            val photo = activity.currentPhoto ?: return false
            Glide.with(activity).downloadOnly().load(photo.originalPhotoURL).into(WallpaperTarget(this))
            return true
        }

        class WallpaperTarget(val parent: SetWallpaperListener) : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // Follows the same download-then-io pattern as saving, with PhotoCopyTask and its
                // own consumers.
                parent.activity.disposables.add(Single.fromCallable(PhotoCopyTask(this, resource))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WallpaperResultConsumer(this), ErrorThrower))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    }

    companion object {
        /**
         * Request code for the save permission prompt.
         */
        private const val SAVE_PERMISSION_REQUEST = 2
    }
}
