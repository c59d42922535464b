/*
 * Delayed step after the share copy. It hides the progress dialog, wraps the file in a
 * FileProvider content URI and opens a chooser to send it as an image.
 */
package app.ui.gallery

import android.content.Intent
import androidx.core.content.FileProvider
import id.utasidaj.wallpapermotogp.R
import java.io.File

class SharePhotoRunnable(val consumer: ShareResultConsumer, val path: String) :
    Runnable {

    override fun run() {
        val activity = consumer.owner.activity
        activity.hideProgress()

        // The authority is the package name plus .fileprovider. getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file's directory.
        val authority = "${activity.packageName}.fileprovider"
        val imageFile = File(path)
        val uri = FileProvider.getUriForFile(activity, authority,
                imageFile)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_photo)))
    }
}
