package app.ui.gallery

import android.os.Handler
import android.os.Looper

class ShareResultConsumer(val owner: PhotoTargetListener) : h.a.u.b<Any> {

    override fun i(photoPath: Any) {
        val path = photoPath as String
        // With no Looper on this thread, the share runnable is never posted.
        val handler = Looper.myLooper()?.let { Handler(it) }
        handler?.postDelayed(SharePhotoRunnable(this, path), 1000)
    }
}
