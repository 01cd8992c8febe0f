package com.weldatra.advodroid.mediaPicker.internal.entity

import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore

/**
 * A bucket of the device's media (a folder), or the "All" album holding every item.
 */
class Album(
    val id: String,
    val coverUri: Uri?,
    val displayName: String,
    var count: Long
) : Parcelable {

    val isAll: Boolean
        get() = id == ALL_ID

    /**
     * The camera tile counts as one more item of the album.
     */
    fun addCaptureItem() {
        count++
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(coverUri, 0)
        dest.writeString(displayName)
        dest.writeLong(count)
    }

    companion object {
        const val ALL_ID = "-1"
        const val COLUMN_URI = "uri"
        const val COLUMN_COUNT = "count"

        @JvmField
        val CREATOR: Parcelable.Creator<Album> = object : Parcelable.Creator<Album> {
            override fun createFromParcel(source: Parcel): Album = Album(
                source.readString()!!,
                source.readParcelable(Uri::class.java.classLoader),
                source.readString()!!,
                source.readLong()
            )

            override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
        }

        /**
         * Reads the album at the cursor's current row (the rows the album loader writes).
         */
        fun valueOf(cursor: Cursor): Album {
            val uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI))
            return Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)),
                if (uri.isNullOrEmpty()) null else Uri.parse(uri),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT))
            )
        }
    }
}
