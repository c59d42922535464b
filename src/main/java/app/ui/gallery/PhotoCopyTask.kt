/*
 * Callable for the wallpaper flow. It copies the loaded image into the activity's files directory
 * as photo_temp.jpg and returns the copy's absolute path.
 */
package app.ui.gallery

import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Callable

class PhotoCopyTask(val owner: PhotoViewActivity.SetWallpaperListener.WallpaperTarget, val file: File) : Callable<String> {

    override fun call(): String {
        val f = owner.parent.activity.filesDir
        // CopyTempPhotoTask writes to this same path, so each copy replaces whatever file was
        // there.
        val outputFile = File(f, "photo_temp.jpg")

        val input = FileInputStream(file)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(outputFile)
            val buf = ByteArray(1024)
            var len: Int

            // Copies in chunks of up to 1024 bytes. For example, a 2500-byte file takes writes of
            // 1024, 1024 and 452 bytes. The next read returns -1 and the loop ends.
            while (input.read(buf).also { len = it } > 0) {
                output.write(buf, 0, len)
            }

            output.close()
            input.close()
        } catch (e: Throwable) {
            output?.close()
            input.close()
            // Wrapping in IllegalArgumentException sends copy failures to the Rx error path.
            throw IllegalArgumentException(e)
        }

        return outputFile.absolutePath
    }
}
