/*
 * Checks browsing: the Home grid loading a second page, a photo list fragment keeping its rows
 * across a back-stack round trip, the page slicing helper, and the Back dialog's rate and exit
 * buttons. stopKoin after each test clears the global Koin context, so the next launch starts
 * clean.
 */
package id.utasidaj.wallpapermotogp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.gallery.photo.PhotoListFragment
import app.ui.gallery.photo.pageOf
import id.utasidaj.wallpapermotogp.domain.Photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @After fun tearDown() = stopKoin()

    @Test fun scrollingToTheEndAddsTheNextPage() {
        val grid = firstGrid(launch())
        // Position 20 is the last of the 21 first-page rows, so bringing it into view must grow
        // the adapter to 26.
        grid.scrollToPosition(20)
        idleUntil("second page") { grid.adapter!!.itemCount == 26 }
    }

    @Test fun aRecreatedGridShowsTheSameRows() {
        val fragments = (launch() as FragmentActivity).supportFragmentManager
        val fragment = PhotoListFragment().apply { arguments = bundleOf("album" to "Bikes") }
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil("photos") { fragment.adapter.itemCount > 0 }
        val rows = fragment.adapter.itemCount
        // Replacing on the back stack destroys the list's view but keeps the fragment instance.
        // Popping rebuilds the view, and the row count must neither drop nor double.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()
        assertEquals(rows, fragment.adapter.itemCount)
    }

    @Test fun pagesHoldTwentyPhotosAndEndEmpty() {
        val fragment = PhotoListFragment()
        assertTrue(pageOf(fragment, 0).isEmpty())
        fragment.photos.addAll((1..45).map { Photo(it, "$it", "a", "u", "o") })
        // With 45 photos and 20 per page, page 2 is the remainder 41-45 and page 3 starts past the
        // end, giving an empty list.
        assertEquals((1..20).toList(), pageOf(fragment, 0).map { it.id })
        assertEquals((41..45).toList(), pageOf(fragment, 2).map { it.id })
        assertTrue(pageOf(fragment, 3).isEmpty())
    }

    @Test fun backOffersRateWithTheWebFallbackAndExit() {
        val home = launch()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${home.packageName}"))
        shadowOf(home.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With this on, starting an intent that nothing resolves throws, so the registered web
        // intent is the only one that can start.
        shadowOf(home.application).checkActivities(true)
        dialog.findViewById<View>(R.id.btnRate).performClick()
        assertEquals(web.data, shadowOf(home).nextStartedActivity.data)
        dialog.findViewById<View>(R.id.btnExit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(home.isFinishing)
    }
}
