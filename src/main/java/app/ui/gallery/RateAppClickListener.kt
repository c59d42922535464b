/*
 * Click handler that opens this app's own store page, using the running package name.
 */
package app.ui.gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import id.utasidaj.wallpapermotogp.presentation.main.HomeActivity

class RateAppClickListener(val activity: HomeActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            // If no installed app handles the market: scheme, this throws
            // ActivityNotFoundException. The catch then retries with the web page for the same
            // package id.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the browser
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}
