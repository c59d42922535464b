/*
 * Callable that copies a downloaded image into the activity's private files directory as
 * photo_temp.jpg. It returns the copy's absolute path. PhotoTargetListener runs it on an io thread
 * for sharing.
 */
package app.ui.gallery

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Callable

class CopyTempPhotoTask(val owner: PhotoTargetListener, val file: File) : Callable<String> {

    override fun call(): String {
        val f = owner.activity.filesDir
        // The fixed name means each call overwrites the previous copy.
        val outputFile = File(f, "photo_temp.jpg")

        val input = FileInputStream(file)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(outputFile)
            val buf = ByteArray(1024)
            var len: Int

            // read returns -1 at end of stream, so the loop stops there. Each pass writes only the
            // len bytes just read.
            while (input.read(buf).also { len = it } > 0) {
                output.write(buf, 0, len)
            }

            output.close()
            input.close()
        } catch (e: Throwable) {
            output?.close()
            input.close()
            // Copy failures reach the Rx error consumer wrapped in IllegalArgumentException. A
            // failure opening the input happens before the try and is not wrapped.
            throw IllegalArgumentException(e)
        }

        return outputFile.absolutePath
    }
}
