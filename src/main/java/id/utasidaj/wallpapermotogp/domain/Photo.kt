/*
 * Parcelable photo record, so a photo can travel as an intent extra or a fragment argument.
 */
package id.utasidaj.wallpapermotogp.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of an album: url is the grid's image, originalPhotoURL the full one.
 */
data class Photo(
    val id: Int,
    val name: String,
    val album: String,
    val url: String,
    val originalPhotoURL: String
) : Parcelable {

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(album)
        dest.writeString(url)
        dest.writeString(originalPhotoURL)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * The !! reads throw if a string was written as null.
         */
        override fun createFromParcel(source: Parcel) = Photo(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
    }
}
