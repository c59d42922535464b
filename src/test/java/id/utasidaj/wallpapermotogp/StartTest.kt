package id.utasidaj.wallpapermotogp

import androidx.recyclerview.widget.RecyclerView
import app.ui.viewmodel.CategoryViewModel
import app.data.remote.WallpaperRemoteDataSource
import com.google.android.material.tabs.TabLayout
import id.utasidaj.wallpapermotogp.presentation.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() = stopKoin()

    /** The README's start command: prints the screen that the app reaches from its launcher. */
    @Test fun launcherReachesHomeWithAlbumTabsAndPhotos() {
        val home = launch()
        val grid = home.findViewById<RecyclerView>(R.id.rvPhoto)
        idleUntil("first page") { (grid.adapter?.itemCount ?: 0) > 0 }
        println(describe(home))
        assertTrue(home is HomeActivity)
        assertEquals(3, home.findViewById<TabLayout>(R.id.tabs).tabCount)
        assertEquals(21, grid.adapter!!.itemCount)
        assertTrue(GlobalContext.get().get<CategoryViewModel>().adsApi is WallpaperRemoteDataSource)
    }
}
