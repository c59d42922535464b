/*
 * Callable that copies a downloaded image into Pictures/<app name> on external storage. The file
 * name is the app name followed by a timestamp. It returns the new file's path. The copy uses
 * 1024-byte chunks, and failures are rethrown wrapped in IllegalArgumentException.
 */
package app.ui.gallery

import android.content.Context
import android.os.Environment
import android.text.format.DateFormat
import id.utasidaj.wallpapermotogp.R
import id.utasidaj.wallpapermotogp.presentation.main.PhotoViewActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import java.util.concurrent.Callable

class SavePhotoTask(val owner: PhotoViewActivity.SavePhotoTarget, val file: File) : Callable<String> {

    override fun call(): String {
        val context: Context = owner.activity
        // photoPath holds the storage root here and is reused later for the output file's path.
        var photoPath = Environment.getExternalStorageDirectory().path
        val myDir = File("$photoPath/Pictures/${context.getString(R.string.app_name)}")
        // The result of mkdirs is not checked. If the folder still cannot be made, opening the
        // output stream fails and that failure is wrapped below.
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        // HH is the 24-hour hour, so 14:05:09 ends in _14_05_09.jpg. A save within the same second
        // overwrites the earlier one.
        val fname = context.getString(R.string.app_name) + DateFormat.format("yyyy_MM_dd_HH_mm_ss", Date()).toString() + ".jpg"
        val outputFile = File(myDir, fname)
        // No separator sits between the app name and the timestamp. App name X yields
        // <root>/Pictures/X/X plus the timestamp plus .jpg.
        photoPath = outputFile.path

        val input = FileInputStream(file)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(outputFile)
            val buf = ByteArray(1024)
            var len: Int

            // Loops until read returns -1, writing only the bytes read on each pass.
            while (input.read(buf).also { len = it } > 0) {
                output.write(buf, 0, len)
            }

            output.close()
            input.close()
        } catch (e: Throwable) {
            output?.close()
            input.close()
            // The input stream is opened before the try, so a missing source file throws
            // unwrapped.
            throw IllegalArgumentException(e)
        }

        return photoPath
    }
}
