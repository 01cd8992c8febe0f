/*
 * Binds each row of the album cursor that CursorAdapter passes in, reading it as an Album and
 * filling an album_list_item view with its name, count and cover. Covers load through the spec's
 * image engine at a fixed cover size with no placeholder drawable.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.adapter

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.ImageView
import android.widget.TextView
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec

/**
 * The albums of the album list: cover, name and item count.
 */
class AlbumsAdapter(context: Context, cursor: Cursor?, autoRequery: Boolean) :
    CursorAdapter(context, cursor, autoRequery) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false)

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val album = Album.valueOf(cursor)
        view.findViewById<TextView>(R.id.album_name)!!.text = album.displayName
        view.findViewById<TextView>(R.id.album_media_count)!!.text = album.count.toString()
        val cover = view.findViewById<ImageView>(R.id.album_cover)!!
        // Rows are recycled, so an album without a cover must clear the image left by the previous
        // album.
        if (album.coverUri == null) cover.setImageDrawable(null)
        album.coverUri?.let {
            // The dimension resource gives pixels, used for both width and height of the request.
            val size = context.resources.getDimensionPixelSize(R.dimen.media_album_cover_size)
            SelectionSpec.getSpec().imageEngine.loadPlaceholder(context, size, null, cover, it)
        }
    }
}
