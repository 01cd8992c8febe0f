/*
 * restore and load pass the album and capture flag to the loader as a Bundle. onCreateLoader
 * builds an AlbumMediaLoader that queries MediaStore files by the spec's MIME set and a size above
 * zero, and by bucket unless the album is "All". The camera tile row is prepended only when
 * capture is on and the album is "All". Results reach onMediaLoaded and resets reach onMediaReset.
 * The selection is read from SelectionSpec when each loader is created.
 */
package com.weldatra.advodroid.mediaPicker.internal.model

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec

/**
 * Loads the media of one album off the main thread, newest first, with a camera tile first in
 * the "All" album when capture is on.
 */
class AlbumMediaCollection : LoaderManager.LoaderCallbacks<Cursor> {
    private lateinit var context: Context
    /**
     * Nullable, so restore, load and onDestroy do nothing before onCreate.
     */
    private var loaderManager: LoaderManager? = null
    private lateinit var callbacks: AlbumMediaCallbacks

    fun onCreate(activity: FragmentActivity, callbacks: AlbumMediaCallbacks) {
        context = activity.applicationContext
        loaderManager = LoaderManager.getInstance(activity)
        this.callbacks = callbacks
    }

    fun onDestroy() {
        loaderManager?.destroyLoader(LOADER_ID)
    }

    /**
     * Loads the album a sheet opens with; nothing without one.
     */
    fun restore(album: Album?, enableCapture: Boolean) {
        // initLoader keeps an existing loader and its album after recreation, whereas load uses
        // restartLoader to discard it and query with new arguments.
        if (album != null) loaderManager?.initLoader(LOADER_ID, args(album, enableCapture), this)
    }

    /**
     * Loads another album in place of the one shown.
     */
    fun load(album: Album, enableCapture: Boolean) {
        loaderManager?.restartLoader(LOADER_ID, args(album, enableCapture), this)
    }

    private fun args(album: Album, enableCapture: Boolean) = Bundle().apply {
        putParcelable(ARGS_ALBUM, album)
        putBoolean(ARGS_ENABLE_CAPTURE, enableCapture)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        @Suppress("DEPRECATION")
        val album = args!!.getParcelable<Album>(ARGS_ALBUM)!!
        // Capture is combined with isAll, so a bucket album never gets the camera tile even when
        // capture is enabled.
        return AlbumMediaLoader(context, album, args.getBoolean(ARGS_ENABLE_CAPTURE) && album.isAll)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        callbacks.onMediaLoaded(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        callbacks.onMediaReset()
    }

    interface AlbumMediaCallbacks {
        fun onMediaLoaded(cursor: Cursor?)
        fun onMediaReset()
    }

    private class AlbumMediaLoader(context: Context, album: Album, private val capture: Boolean) : CursorLoader(
        context,
        MediaStore.Files.getContentUri("external"),
        PROJECTION,
        mediaSelection() + if (album.isAll) "" else " AND " + MediaStore.Images.Media.BUCKET_ID + "=?",
        if (album.isAll) mediaSelectionArgs() else mediaSelectionArgs() + album.id,
        MediaStore.MediaColumns.DATE_ADDED + " DESC"
    ) {
        override fun loadInBackground(): Cursor? {
            val media = super.loadInBackground()
            if (!capture) return media
            // Id -1 makes the row's Item a placeholder: the camera tile.
            val captureRow = MatrixCursor(PROJECTION).apply { addRow(arrayOf(-1L, "Capture", "", 0L, 0L)) }
            // MergeCursor lists the capture row first, with its values in PROJECTION order: id,
            // name, MIME, size and duration.
            return MergeCursor(arrayOf(captureRow, media))
        }
    }

    companion object {
        /**
         * Differs from AlbumCollection's id 1 on the shared LoaderManager.
         */
        private const val LOADER_ID = 2
        private const val ARGS_ALBUM = "args_album"
        private const val ARGS_ENABLE_CAPTURE = "args_enable_capture"
        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration"
        )

        /**
         * Non-empty items of the spec's MIME types (mediaSelectionArgs holds the types).
         */
        fun mediaSelection(): String = MediaStore.MediaColumns.MIME_TYPE + " IN (" +
            SelectionSpec.getSpec().mimeTypeSet.joinToString(",") { "?" } + ") AND " +
            MediaStore.MediaColumns.SIZE + ">0"

        /**
         * Iterates the same set as mediaSelection, so the count and order of arguments match its
         * "?" placeholders. For the default ofImage set, that gives six strings in enum order.
         */
        fun mediaSelectionArgs(): Array<String> = SelectionSpec.getSpec().mimeTypeSet.map { it.toString() }.toTypedArray()
    }
}
