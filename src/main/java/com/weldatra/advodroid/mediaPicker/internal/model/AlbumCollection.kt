/*
 * onCreate binds to the activity's LoaderManager and callbacks, and load starts loader 1. The
 * result reaches onAlbumsLoaded as a MatrixCursor in the column layout that Album.valueOf reads.
 * Its filter comes from AlbumMediaCollection.mediaSelection, which reads SelectionSpec when the
 * loader is built, so the spec's MIME set must be in place before load. currentSelection is plain
 * state that the caller saves and restores.
 */
package com.weldatra.advodroid.mediaPicker.internal.model

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.Item

/**
 * Loads the device's albums (one row per media bucket, "All" first) off the main thread.
 */
class AlbumCollection : LoaderManager.LoaderCallbacks<Cursor> {
    private lateinit var context: Context
    private lateinit var loaderManager: LoaderManager
    private lateinit var callbacks: AlbumCallbacks
    /**
     * Index of the chosen album row. Nothing here persists it; the caller restores it with
     * setStateCurrentSelection.
     */
    private var currentSelection = 0

    fun onCreate(activity: FragmentActivity, callbacks: AlbumCallbacks) {
        context = activity.applicationContext
        loaderManager = LoaderManager.getInstance(activity)
        this.callbacks = callbacks
    }

    fun onDestroy() {
        // The guard lets onDestroy run safely even if onCreate never did.
        if (::loaderManager.isInitialized) loaderManager.destroyLoader(LOADER_ID)
    }

    fun load() {
        // initLoader reuses an existing loader with this id, so after recreation the last cursor
        // is delivered again instead of being queried anew.
        loaderManager.initLoader(LOADER_ID, null, this)
    }

    fun currentSelection(): Int = currentSelection

    fun setStateCurrentSelection(currentSelection: Int) {
        this.currentSelection = currentSelection
    }

    /**
     * Uses the application context stored in onCreate, so the background loader holds no activity.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = AlbumLoader(context)

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        callbacks.onAlbumsLoaded(data)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        callbacks.onAlbumsReset()
    }

    interface AlbumCallbacks {
        fun onAlbumsLoaded(cursor: Cursor)
        fun onAlbumsReset()
    }

    /**
     * Groups the media rows by bucket into album rows: the bucket's newest item is its cover.
     */
    private class AlbumLoader(context: Context) : CursorLoader(
        context,
        MediaStore.Files.getContentUri("external"),
        arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE
        ),
        AlbumMediaCollection.mediaSelection(),
        AlbumMediaCollection.mediaSelectionArgs(),
        MediaStore.MediaColumns.DATE_ADDED + " DESC"
    ) {
        override fun loadInBackground(): Cursor {
            val albums = MatrixCursor(COLUMNS)
            // A null query result gives a cursor with no rows at all, without even an "All" row.
            val media = super.loadInBackground() ?: return albums
            val buckets = LinkedHashMap<String, Array<Any?>>()
            var allCover: String? = null
            media.use {
                while (it.moveToNext()) {
                    // Rows arrive newest first. Each row's cover string is the path of an Item
                    // built from its id and MIME type.
                    val uri = Item(it.getLong(0), it.getString(3), 0L, 0L).path
                    // The first row is the newest overall, so it becomes the cover of "All".
                    if (allCover == null) allCover = uri
                    // Rows without a bucket id get no album, but they still count toward "All"
                    // through it.count.
                    val bucketId = it.getString(1) ?: continue
                    // The first row seen for a bucket is its newest item, and that row becomes the
                    // cover. Ids are 1-based in first-seen order: rows in buckets A, B, A give A
                    // id 1 with count 2 and B id 2 with count 1.
                    val row = buckets.getOrPut(bucketId) {
                        arrayOf(buckets.size + 1L, bucketId, it.getString(2), uri, 0L)
                    }
                    row[4] = row[4] as Long + 1
                }
                // Added inside use because count needs the cursor still open. Being added first
                // makes "All" row 0, with id 0 and the total number of media rows.
                albums.addRow(arrayOf(0L, Album.ALL_ID, context.getString(R.string.album_name_all), allCover, it.count.toLong()))
            }
            // Buckets follow first-seen order, which is the order of their newest items.
            buckets.values.forEach { albums.addRow(it) }
            return albums
        }
    }

    companion object {
        /**
         * Differs from AlbumMediaCollection's id 2, since both may share the activity's
         * LoaderManager.
         */
        private const val LOADER_ID = 1
        private val COLUMNS = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            Album.COLUMN_URI,
            Album.COLUMN_COUNT
        )
    }
}
