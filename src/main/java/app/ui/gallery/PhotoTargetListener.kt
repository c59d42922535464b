/*
 * Glide target for sharing. When the image file is ready, CopyTempPhotoTask copies it on an io
 * thread. ShareResultConsumer then receives the copy's path on the main thread, and
 * ShareErrorThrower receives any failure. The subscription is kept in the activity's disposables.
 */
package app.ui.gallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import java.io.File

class PhotoTargetListener(val activity: PhotoViewActivity) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val task = CopyTempPhotoTask(this, resource)
        // Copy off the main thread, then share the copy on the main thread
        activity.disposables.add(Single.fromCallable(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ShareResultConsumer(this),
                        ShareErrorThrower))
    }

    /**
     * Nothing taken from the resource is kept, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
