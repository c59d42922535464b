package app.ui.gallery

import android.graphics.drawable.Drawable
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import java.io.File

/**
 * Receives the loaded File and shares a temp copy of it rather than the file itself.
 */
class PhotoTargetListener(val activity: PhotoViewActivity) : a.c.a.p.h.c<File>() {

    override fun b(resource: File, transition: a.c.a.p.i.b<in File>?) {
        val task = CopyTempPhotoTask(this, resource)
        // Copy off the main thread, then share the copy on the main thread
        activity.disposables.c(h.a.v.e.d.c(task)
                .a(h.a.s.b.a_2.a())
                .e(h.a.w.a_2.b)
                .b(ShareResultConsumer(this),
                        ShareErrorThrower))
    }

    override fun f(placeholder: Drawable?) {

    }
}
