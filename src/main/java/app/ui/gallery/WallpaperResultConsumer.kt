/*
 * Applies a prepared wallpaper file in one of two ways, chosen by the current photo's URL. A .gif
 * URL stores the path under wallpaper_path in preferences and clears the current wallpaper. It
 * then opens the system live-wallpaper screen preset to MaterialLiveWallpaperService. Any other
 * URL opens UCrop on the file with five aspect ratios, writing the crop to photo_temp.jpg in the
 * files directory.
 */
package app.ui.gallery

import io.reactivex.functions.Consumer

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import app.deviceHeight
import app.deviceWidth
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import id.utasidaj.wallpapermotogp.service.MaterialLiveWallpaperService
import java.io.File
import java.io.IOException
import timber.log.Timber

class WallpaperResultConsumer(val owner: PhotoViewActivity.SetWallpaperListener.WallpaperTarget) : Consumer<Any> {

    override fun accept(result: Any) {
        val filePath = result as String
        // currentPhoto must be set, or !! throws NullPointerException. endsWith is case-sensitive,
        // so a URL ending in .GIF takes the crop branch.
        if (owner.parent.activity.currentPhoto!!.url.endsWith(".gif")) {
            // Animated photos are shown through the live wallpaper service
            val prefs = owner.parent.activity.prefs
            if (Timber.treeCount() > 0) {
                Timber.d("save $filePath to wallpaper_path")
            }
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            val editor = prefs.sharedPreferences.edit()
            editor.putString("wallpaper_path", filePath)
            editor.apply()

            val context: Activity = owner.parent.activity
            val mWallpaperManager = WallpaperManager.getInstance(context.applicationContext)
            try {
                // A failed clear is only printed, and the live wallpaper picker still opens.
                mWallpaperManager.clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The component extra preselects this app's live wallpaper service on the system
            // change screen.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, MaterialLiveWallpaperService::class.java))
            context.startActivity(intent)
        } else {
            val activity: Activity = owner.parent.activity
            val imageUri = Uri.parse("file://$filePath")
            // The crop result is written here, in the private files directory.
            val imageEditTarget = Uri.fromFile(File(activity.filesDir, "photo_temp.jpg"))
            val uCrop = UCrop.of(imageUri, imageEditTarget)

            val options = UCrop.Options()
            val deviceWidth = DisplayMetrics().deviceWidth(activity)
            val deviceHeight = DisplayMetrics().deviceHeight(activity)
            // The first argument is a zero-based index, so 2 preselects ORIGINAL. On a 1080 by
            // 2340 screen that ratio is 1080:2340.
            options.setAspectRatioOptions(2,
                    AspectRatio("1:1", 1f, 1f),
                    AspectRatio("1:2", 1f, 2f),
                    AspectRatio("ORIGINAL", deviceWidth.toFloat(), deviceHeight.toFloat()),
                    AspectRatio("3:4", 3f, 4f),
                    AspectRatio("9:16", 9f, 16f))
            // UCrop starts its crop screen for a result, which comes back to this activity's
            // onActivityResult.
            uCrop.withOptions(options)
                    .start(activity)
        }
    }
}
