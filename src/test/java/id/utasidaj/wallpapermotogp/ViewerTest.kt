/*
 * Checks the photo viewer end to end: opening from the Home grid, paging and full-screen view,
 * favourites shared with the favourites screen, saving and sharing a copy, cropping into a static
 * wallpaper, and handing a GIF to the live wallpaper service. Most tests go through openFromHome,
 * which taps a Home grid row, builds the viewer from the intent Home started and waits until it
 * has a current photo. Menu items run through the toolbar's menu, and the album catalogue is read
 * straight from the PhotoRepository in Koin.
 */
package id.utasidaj.wallpapermotogp

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import app.ui.gallery.photo.PhotoViewFragment
import com.bumptech.glide.Glide
import java.time.Duration
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.remote.ads.PhotoRepository
import com.yalantis.ucrop.UCrop
import id.utasidaj.wallpapermotogp.domain.Photo
import id.utasidaj.wallpapermotogp.presentation.main.FavoriteActivity
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import id.utasidaj.wallpapermotogp.service.MaterialLiveWallpaperService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
    @After fun tearDown() = stopKoin()

    /** Taps the [index]-th photo of the first album on the Home screen. */
    private fun openFromHome(index: Int): PhotoViewActivity {
        val home = launch()
        // findViewHolderForAdapterPosition gives null for a row not bound yet, so the index must
        // be on screen.
        firstGrid(home).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return showing(start(shadowOf(home).nextStartedActivity) as PhotoViewActivity)
    }

    private fun showing(viewer: PhotoViewActivity): PhotoViewActivity {
        idleUntil("viewer") { viewer.currentPhoto != null }
        return viewer
    }

    private fun menuAction(viewer: PhotoViewActivity, id: Int) {
        // performIdentifierAction runs the item as a tap would, without the toolbar needing to be
        // drawn.
        viewer.findViewById<Toolbar>(R.id.action_bar).menu.performIdentifierAction(id, 0)
    }

    private fun catalogue(album: String): List<Photo> =
        GlobalContext.get().get<PhotoRepository>().getAlbumPhotos(album).blockingGet()

    @Test fun tapOpensTheViewerThatPagesThroughTheAlbumAndShowsFullScreen() {
        val viewer = openFromHome(1)
        assertEquals("Rider 2", viewer.currentPhoto!!.name)
        assertEquals(24, viewer.photos.size)
        // Page 2 is the third photo, so currentPhoto must follow the pager rather than stay on the
        // photo first opened.
        viewer.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        assertEquals("Rider 3", viewer.currentPhoto!!.name)
        // Page views appear only after the pager settles, so the container is looked up once it
        // exists.
        idleUntil("page") { viewer.findViewById<RelativeLayout>(R.id.containerPhoto) != null }
        viewer.findViewById<RelativeLayout>(R.id.containerPhoto).performClick()
        val fullScreen = ShadowDialog.getLatestDialog()
        assertTrue(fullScreen.isShowing)
        val image = fullScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        idleUntil("full-screen photo") { image.drawable != null }
    }

    @Test fun aPageRemovedBeforeItsPhotoLoadsIsLeftAlone() {
        val viewer = openFromHome(0)
        // Clearing the memory cache makes the page's photo load anew instead of coming at once
        // from memory.
        Glide.get(viewer).clearMemory()
        val page = PhotoViewFragment().apply { arguments = bundleOf("photo" to viewer.photos[5]) }
        viewer.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        page.requireView().apply { measure(size, size); layout(0, 0, 100, 100) }
        page.requireView().viewTreeObserver.dispatchOnPreDraw() // Glide starts the load once the size is known
        viewer.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // The sleep and then a second of looper time let the load end after the page is removed.
        // The test passes if nothing throws when it does.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test fun favouritesFollowTheViewerOnTheFavouritesScreen() {
        val viewer = openFromHome(0)
        val pager = viewer.findViewById<ViewPager2>(R.id.viewPager)
        // The viewer opens on page 0. The first pass favourites it and moves to page 1; the second
        // favourites that photo and moves back. This leaves photos 0 and 1 favoured with page 0
        // showing.
        for (page in listOf(1, 0)) {
            menuAction(viewer, R.id.action_favorite)
            idleUntil("favourite") { viewer.isFavorite }
            pager.currentItem = page
        }
        // isFavorite must be worked out again for page 0's photo after the page change.
        idleUntil("checkFavorite") { viewer.isFavorite }
        val favorites = start(Intent(viewer, FavoriteActivity::class.java))
        val grid = favorites.findViewById<RecyclerView>(R.id.rvFavorite)
        idleUntil("two favourites") { grid.adapter!!.itemCount == 2 }
        // The favourites screen stays open while page 0's photo is unfavourited, so its grid must
        // drop from 2 rows to 1 on its own.
        menuAction(viewer, R.id.action_favorite)
        idleUntil("one favourite") { grid.adapter!!.itemCount == 1 && !viewer.isFavorite }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(favorites).nextStartedActivity
        // The row left is the photo favourited on page 1, which must be "Rider 2", passed as the
        // "photo" extra.
        assertEquals("Rider 2", opened.getParcelableExtra<Photo>("photo")!!.name)
    }

    @Test fun saveCopiesThePhotoIntoPictures() {
        val viewer = openFromHome(0)
        shadowOf(viewer.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        menuAction(viewer, R.id.action_save)
        idleUntil("media scan") { shadowOf(viewer.application).broadcastIntents.isNotEmpty() }
        // The last broadcast's data is taken as the saved file's URI. The file must sit in
        // Pictures/Wallpapers and hold the photos/red.jpg asset bytes.
        val saved = File(Uri.parse(shadowOf(viewer.application).broadcastIntents.last().dataString).path!!)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/Wallpapers"), saved.parentFile)
        assertArrayEquals(viewer.assets.open("photos/red.jpg").readBytes(), saved.readBytes())
    }

    @Test fun shareOffersAContentUriOfTheCopy() {
        val viewer = openFromHome(0)
        menuAction(viewer, R.id.action_share)
        idleUntil("chooser") { shadowOf(viewer).peekNextStartedActivity() != null }
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only scheme and authority are compared. The stream must be a content URI under the app's
        // package plus ".fileprovider".
        assertEquals("content://${viewer.packageName}.fileprovider", "${uri.scheme}://${uri.authority}")
    }

    @Test fun aPhotoIsCroppedThenSetAsWallpaper() {
        val viewer = openFromHome(0)
        menuAction(viewer, R.id.action_wallpaper)
        lateinit var crop: IntentForResult
        // Each nextStartedActivityForResult call consumes a start, so the match is kept in crop;
        // starts with other request codes are passed over.
        idleUntil("crop") { shadowOf(viewer).nextStartedActivityForResult?.also { crop = it }?.requestCode == UCrop.REQUEST_CROP }
        val cropper = start(crop.intent)
        // The cropper really runs, and its result code and data go back to the viewer as the
        // framework would deliver them.
        shadowOf(viewer).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        val wallpapers = shadowOf(WallpaperManager.getInstance(viewer))
        idleUntil("wallpaper") { wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
    }

    @Test fun aGifGoesToTheLiveWallpaperWhichPlaysIt() {
        // The GIF comes from the Circuits album in the repository and opens the viewer directly,
        // not through Home.
        val gif = catalogue("Circuits").first { it.url.endsWith(".gif") }
        val viewer = showing(start(Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java)
            .putExtra("photo", gif).putExtra("album", gif.album)) as PhotoViewActivity)
        menuAction(viewer, R.id.action_wallpaper)
        idleUntil("live wallpaper chooser") { shadowOf(viewer).peekNextStartedActivity() != null }
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        // The viewer stores the copy's path under "wallpaper_path", and that file must match the
        // photos/flag.gif asset byte for byte.
        val path = viewer.prefs.sharedPreferences.getString("wallpaper_path", null)!!
        assertArrayEquals(viewer.assets.open("photos/flag.gif").readBytes(), File(path).readBytes())

        // The service is built alone, as the system would build it when the live wallpaper is
        // picked. Once visible, its engine needs a decoder that starts at frame 0 and reaches
        // frame 1 as the looper clock runs.
        val service = Robolectric.setupService(MaterialLiveWallpaperService::class.java)
        val engine = service.onCreateEngine() as MaterialLiveWallpaperService.GifEngine
        engine.onVisibilityChanged(true)
        val decoder = engine.decoder
        assertNotNull(decoder)
        assertEquals(0, decoder!!.currentFrameIndex)
        idleUntil("next frame") { decoder.currentFrameIndex == 1 }
    }
}
