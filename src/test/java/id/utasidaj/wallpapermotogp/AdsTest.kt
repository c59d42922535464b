/*
 * Robolectric tests of the ad flow: the click counter that spaces interstitials, separate
 * AdsManager instances per screen, banners and native rows that match the provider, and consent
 * gating of native ad loads. Companion fields and AdsConstants.ADS_PROVIDER are global, so the
 * tests reset them and tearDown restores the defaults.
 */
package id.utasidaj.wallpapermotogp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsConstants
import app.ads.AdsManager
import app.ui.base.BaseAdActivity
import app.ui.gallery.NoOpAction
import app.util.callback.AdCloseCallback
import com.google.android.gms.ads.AdView
import com.google.android.ump.UserMessagingPlatform
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.facebook.ads.AdView as FacebookAdView

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After fun tearDown() {
        AdsConstants.ADS_PROVIDER = "ADMOB"
        UserMessagingPlatform.setConsentRequired(false)
        // Koin's global context is stopped so that the next launch can start it again.
        stopKoin()
    }

    @Test fun everyThirdClickGoesThroughAnInterstitial() {
        val home = launch() as BaseAdActivity
        val shown = (1..7).map {
            // Reset before each click, so each entry records only that click's interstitial.
            AdsManager.shown = false
            var opened = false
            home.showInterstitialThen(object : AdCloseCallback {
                override fun onAdClosed() { opened = true }
            })
            // The callback must run on every click, whether or not an interstitial shows.
            assertTrue(opened)
            AdsManager.shown
        }
        // Clicks 1, 4 and 7 show an interstitial, and the counter ends at 7, one for each click.
        assertEquals(listOf(true, false, false, true, false, false, true), shown)
        assertEquals(7, home.adViewModel.prefs.getInt("page_clicked_counted"))
    }

    @Test fun homeKeepsItsOwnInterstitialAfterTheViewerIsDestroyed() {
        AdsConstants.ADS_PROVIDER = "FACEBOOK"
        val home = launch() as BaseAdActivity
        firstGrid(home).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The viewer that the click started is run through its whole lifecycle to destruction.
        Robolectric.buildActivity(PhotoViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().destroy()
        // Puts the counter at the interval so that the next click is due an interstitial.
        home.adViewModel.prefs.putInt("page_clicked_counted", AdsConstants.CLICK_INTERVAL)
        AdsManager.shown = false
        home.showInterstitialThen(NoOpAction())
        assertTrue(AdsManager.shown)
    }

    @Test fun bannerAndNativeAdFollowTheProvider() {
        for ((provider, nativeLayout) in listOf("ADMOB" to R.layout.item_row_native_ad, "FACEBOOK" to R.layout.layout_fan_native_container)) {
            AdsConstants.ADS_PROVIDER = provider
            val home = launch()
            val banner = home.findViewById<ViewGroup>(R.id.adLayout).getChildAt(0)
            assertTrue(if (provider == "ADMOB") banner is AdView else banner is FacebookAdView)
            val grid = firstGrid(home)
            // Adapter position 20 must use the provider's native ad layout.
            assertEquals(nativeLayout, grid.adapter!!.getItemViewType(20))
            grid.scrollToPosition(20)
            idleUntil("native ad shown") { grid.findViewHolderForAdapterPosition(20) != null }
            val row = grid.findViewHolderForAdapterPosition(20)!!
            // Binds the row again by hand before its contents are checked.
            @Suppress("UNCHECKED_CAST") (grid.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, 20)
            // For Audience Network, the container must hold exactly one child.
            if (provider == "FACEBOOK") assertEquals(1, row.itemView.findViewById<ViewGroup>(R.id.native_ad_container).childCount)
        }
    }

    @Test fun requiredConsentShowsTheFormAndItsDismissalLoadsTheNativeAds() {
        UserMessagingPlatform.setConsentRequired(true)
        // Cleared first because the list is shared by every test in this JVM.
        AdsManager.unifiedNativeAds.clear()
        launch()
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        // No native ads may load while the form is still open.
        assertTrue(AdsManager.unifiedNativeAds.isEmpty())
        form.dismiss()
        idleUntil("native ads") { AdsManager.unifiedNativeAds.isNotEmpty() }
        assertFalse(form.isShowing)
    }
}
