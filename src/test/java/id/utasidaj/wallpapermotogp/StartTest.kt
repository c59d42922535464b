/*
 * Checks the start of the app. The launcher chain must end on Home with three album tabs, 21
 * first-page rows and a favourites menu item that opens the favourites screen. Koin must supply
 * the remote data source to the category view model, and the splash must run an update flow before
 * going Home.
 */
package id.utasidaj.wallpapermotogp

import android.app.Activity
import app.ui.viewmodel.CategoryViewModel
import app.data.remote.WallpaperRemoteDataSource
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import id.utasidaj.wallpapermotogp.presentation.main.FavoriteActivity
import id.utasidaj.wallpapermotogp.presentation.main.HomeActivity
import id.utasidaj.wallpapermotogp.presentation.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() = stopKoin()

    /** The README's start command: prints the screen that the app reaches from its launcher. */
    @Test fun launcherReachesHomeWithAlbumTabsAndPhotos() {
        val home = launch()
        val grid = firstGrid(home)
        println(describe(home))
        assertTrue(home is HomeActivity)
        assertEquals(3, home.findViewById<TabLayout>(R.id.tabs).tabCount)
        assertEquals(21, grid.adapter!!.itemCount)
        shadowOf(home).clickMenuItem(R.id.action_favorite)
        assertEquals(FavoriteActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Read from the app's own global Koin context, so this checks the production binding.
        assertTrue(GlobalContext.get().get<CategoryViewModel>().adsApi is WallpaperRemoteDataSource)
    }

    @Test fun availableUpdateRunsTheFlowThenGoesHome() {
        // The flag is static, so finally turns it off again; otherwise a failed assertion would
        // leave an update on offer in later tests.
        AppUpdateManagerFactory.setUpdateAvailable(true)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val flow = shadowOf(splash).nextStartedActivityForResult
            // Sharing the request code is what routes the flow's result back to the splash.
            assertEquals(splash.updateRequestCode, flow.requestCode)
            // Even a cancelled update must lead to Home and finish the splash.
            shadowOf(splash).receiveResult(flow.intent, Activity.RESULT_CANCELED, null)
            assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        } finally {
            AppUpdateManagerFactory.setUpdateAvailable(false)
        }
    }
}
