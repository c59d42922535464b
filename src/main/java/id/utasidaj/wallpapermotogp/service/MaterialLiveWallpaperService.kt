/*
 * Live wallpaper engine that decodes the GIF at the saved path and draws its frames in a loop on
 * the main looper. Becoming visible reloads the decoder if the path changed, then starts drawing.
 * Each drawFrame posts the next one after that frame's delay. Hiding or destroying removes the
 * pending post, which stops the loop.
 */
package id.utasidaj.wallpapermotogp.service

import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import app.utils.local.LocalDataSource
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Live wallpaper that plays the GIF saved under "wallpaper_path".
 */
class MaterialLiveWallpaperService : WallpaperService() {

    private val prefs: LocalDataSource by inject()

    override fun onCreateEngine(): Engine = GifEngine()

    inner class GifEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private val drawNext = Runnable { drawFrame() }
        private var path: String? = null
        var decoder: StandardGifDecoder? = null

        override fun onVisibilityChanged(visible: Boolean) {
            handler.removeCallbacks(drawNext)
            if (visible) {
                val wallpaperPath = prefs.sharedPreferences.getString("wallpaper_path", null)
                // Reloads only when the stored path is set, differs from the last one and the file
                // exists; otherwise the current decoder stays in use.
                if (wallpaperPath != null && wallpaperPath != path && File(wallpaperPath).exists()) {
                    path = wallpaperPath
                    decoder = StandardGifDecoder(GifBitmapProvider(Glide.get(this@MaterialLiveWallpaperService).bitmapPool))
                        .apply { read(File(wallpaperPath).readBytes()) }
                }
                drawFrame()
            }
        }

        private fun drawFrame() {
            val gif = decoder ?: return
            gif.advance()
            // A missing frame ends the loop, because nothing is posted next.
            val frame = gif.nextFrame ?: return
            val holder = surfaceHolder
            // lockCanvas can return null; the frame is then skipped, but the loop goes on.
            val canvas = holder.lockCanvas()
            if (canvas != null) {
                canvas.drawBitmap(frame, null, holder.surfaceFrame, null)
                holder.unlockCanvasAndPost(canvas)
            }
            handler.postDelayed(drawNext, gif.nextDelay.toLong())
        }

        override fun onDestroy() {
            handler.removeCallbacks(drawNext)
            super.onDestroy()
        }
    }
}
