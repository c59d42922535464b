/*
 * Share-flow success consumer. It takes the copied path and posts SharePhotoRunnable on the
 * current thread's Looper after 1000 ms. A thread without a Looper posts nothing.
 */
package app.ui.gallery

import io.reactivex.functions.Consumer

import android.os.Handler
import android.os.Looper

class ShareResultConsumer(val owner: PhotoTargetListener) : Consumer<Any> {

    override fun accept(photoPath: Any) {
        val path = photoPath as String
        val handler = Looper.myLooper()?.let { Handler(it) }
        handler?.postDelayed(SharePhotoRunnable(this, path), 1000)
    }
}
