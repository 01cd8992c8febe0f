/*
 * Describes one selectable media entry and carries it between screens. Items read from a
 * MediaStore cursor get a content URI built from their ID and type, while crop results keep the
 * source ID but point at a new URI. The fields are written to and read from a Parcel in one fixed
 * order, and equality ignores width, height, attachments, cropPath and fromUri.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity
import java.io.File
import java.io.Serializable
import java.net.URI

/**
 * Entity for a piece of media, which may be an image, video, or other types of documents.
 */
class Item : Parcelable, Serializable {
    /**
     * The ID of media item.
     */
    val id: Long

    /**
     * The media MIME type.
     */
    val mimeType: String?

    /**
     * The string form of the media item's Uri.
     */
    var path: String?

    /**
     * The size of media item.
     */
    val size: Long

    /**
     * The duration of the media item.
     */
    val duration
            : Long

    /**
     * Indicates if the target media item is from appended Uri other than the media provider.
     */
    val fromUri: Boolean

    /**
     * Allow title to be used with outside Uri items
     */
    var title: String? = null

    /**
     * Extra per-item data that survives parceling. It is read back with MotionEntity's class
     * loader, so its elements must be types that loader can resolve.
     */
    var attachments: List<*> = ArrayList<Any>()
    var width = 0
    var height = 0
    var cropPath: String? = null

    internal constructor(
        id: Long,
        mimeType:String?,
        size: Long,
        duration: Long
    ) {
        this.id = id
        this.mimeType = mimeType

        // mimeType is assigned first because isImage and isVideo read it. For example, an image
        // with id 42 gets the images collection URI with /42 appended, and anything that is
        // neither image nor video uses the generic external files collection.
        val contentUri = when {
            isImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        val currentItemUri = ContentUris.withAppendedId(contentUri, id)
        path = currentItemUri.toString()
        this.size = size
        this.duration = duration
        fromUri = false
    }

    private constructor(
        id: Long,
        mimeType: String?,
        size: Long,
        uri: Uri
    ) {
        this.id = id
        this.mimeType = mimeType
        path = uri.toString()
        this.size = size
        duration = 0L
        fromUri = true
    }

    private constructor(
        id: Long,
        mimeType: String?,
        size: Long,
        uri: Uri,
        title: String?
    ) {
        this.id = id
        this.mimeType = mimeType
        path = uri.toString()
        this.size = size
        duration = 0L
        this.title = title
        fromUri = true
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misaligns every later field.
     */
    private constructor(parcel: Parcel) {
        id = parcel.readLong()
        mimeType = parcel.readString()
        path = parcel.readString()
        size = parcel.readLong()
        duration = parcel.readLong()
        fromUri = parcel.readInt() == 1
        title = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        attachments = ArrayList<Any>()
        parcel.readList(attachments, MotionEntity::class.java.classLoader)
        cropPath = parcel.readString()
    }

    /**
     * Parsed from path on every access, so reassigning path changes the result.
     */
    val uri: Uri
        get() = Uri.parse(path)
    /**
     * True for the id -1 item that fromCursor returns for a null cursor.
     */
    val isPlaceholder: Boolean
        get() = id == -1L
    val isGif: Boolean
        get() = MimeType.isGif(mimeType)
    val isImage: Boolean
        get() = MimeType.isImage(mimeType)
    val isVideo: Boolean
        get() = MimeType.isVideo(mimeType)

    /**
     * Two items match when id, mimeType, path, size, title and duration agree.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Item) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (!(
                    mimeType != null && mimeType == other.mimeType
                            || mimeType == null && other.mimeType == null)) {
            return false
        }
        return if (!(
                    path != null && path == other.path
                            || path == null && other.path == null)) {
            false
        } else size == other.size
            && title == other.title &&
            duration == other.duration
    }

    /**
     * Hashes a subset of the fields equals compares, leaving out title, so equal items always hash
     * alike. A null mimeType adds no step.
     */
    override fun hashCode(): Int {
        var result = 1
        result = result * 31 + id.hashCode()
        if (mimeType != null) {
            result = result * 31 + mimeType.hashCode()
        }
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + size.hashCode()
        result = result * 31 + duration.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mimeType)
        dest.writeString(path)
        dest.writeLong(size)
        dest.writeLong(duration)
        dest.writeInt(if (fromUri) 1 else 0)
        dest.writeString(title)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeList(attachments)
        dest.writeString(cropPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                return Item(source)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Create a crop entity from existing entity.
         *
         * @param original the base entity.
         * @param cropped uri of crop.
         * @return cropped entity.
         */
        fun withCrop(original: Item, cropped: Uri): Item {
            // The copy keeps id, mimeType and size but drops title, uses zero duration and resets
            // width, height, attachments and cropPath to their defaults.
            return Item(original.id, original.mimeType, original.size, cropped)
        }

        /**
         * Like withCrop, but keeps the title and records in cropPath the path the first crop
         * started from.
         */
        fun replaceCropped(original: Item, cropped: Uri): Item {
            val data = Item(original.id, original.mimeType, original.size, cropped, original.title)
            val cropPath = original.cropPath
            // Example: an item at p0 with no cropPath, cropped to p1, gives cropPath p0. Cropping
            // that result to p2 deletes the file at p1 and keeps cropPath p0.
            data.cropPath = if (cropPath.isNullOrBlank()) {
                original.path
            } else {
                // File(URI) accepts only absolute file-scheme URIs, so when cropPath is set, path
                // must be such a URI or this throws.
                val old = File(URI.create(original.path))
                if(old.exists())old.delete()
                original.cropPath
            }
            return data
        }

        /**
         * Create [Item] from a [Cursor] by reading column required for this class.
         * @param cursor cursor on data source.
         * @return new [Item] instance.
         */
        fun fromCursor(cursor: Cursor?): Item {
            // Reads id, MIME type, size and duration by column name, so the query projection must
            // include all four.
            if (cursor != null){
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
                val size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                val duration = cursor.getLong(cursor.getColumnIndex("duration"))
                return Item(id, mimeType, size, duration)
            }
            else{
                // A null cursor yields a placeholder item instead of throwing.
                return Item(-1L, null, 0L, 0L)
            }

        }
    }
}
