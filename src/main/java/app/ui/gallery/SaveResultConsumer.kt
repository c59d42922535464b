/*
 * Save-flow success consumer. It casts the result to a path and posts MediaScanRunnable on the
 * calling thread's Looper after 1000 ms.
 */
package app.ui.gallery

import io.reactivex.functions.Consumer

import android.os.Handler
import android.os.Looper
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity

class SaveResultConsumer(val owner: PhotoViewActivity.SavePhotoTarget) : Consumer<Any> {

    override fun accept(photoPath: Any) {
        val path = photoPath as String
        // On a thread without a Looper the handler is null and nothing is posted.
        val handler = Looper.myLooper()?.let { Handler(it) }
        handler?.postDelayed(MediaScanRunnable(this, path), 1000)
    }
}
