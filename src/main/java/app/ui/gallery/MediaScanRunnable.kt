/*
 * Delayed step after a save. It hides the progress dialog, asks the media scanner to index the new
 * file and confirms with a snackbar. It then runs the interstitial flow with no follow-up action.
 */
package app.ui.gallery

import android.content.Intent
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import id.utasidaj.wallpapermotogp.R

class MediaScanRunnable(val consumer: SaveResultConsumer, val path: String) :
    Runnable {

    override fun run() {
        val activity = consumer.owner.activity
        activity.hideProgress()

        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$path")))
        // The snackbar anchors on R.id.viewPager, so that view must exist in the activity's
        // layout.
        Snackbar.make(activity.findViewById<ViewPager2>(R.id.viewPager),
                "Photo saved in ${activity.getString(R.string.app_name)} Folder",
                Snackbar.LENGTH_LONG).show()

        activity.showInterstitialThen(NoOpAction())
    }
}
