/*
 * Reads each grid cell straight from the album cursor, turning a row position into an Item, and
 * binds its thumbnail and check badge against the shared SelectedItemCollection, so badge numbers
 * follow pick order. A tap on the badge toggles the item through the collection, then rebinds
 * every cell and tells checkStateListener. A tap on the thumbnail either opens the preview through
 * mediaClickListener or toggles, as spec.showPreview decides. A placeholder row becomes the camera
 * tile, and cells are square, sized from the RecyclerView's width divided by its grid span. No
 * cells appear until swapCursor hands over a cursor.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.adapter

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.IncapableCause
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection

/**
 * The album's media as a grid of square thumbnails, each with a check mark; a camera tile comes
 * first when the album's cursor holds one.
 */
class AlbumMediaAdapter(
    private val context: Context,
    private val selectedCollection: SelectedItemCollection,
    private val recyclerView: RecyclerView?
) : RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder>() {
    /**
     * Null means no rows; a dropped cursor is not closed here.
     */
    private var cursor: Cursor? = null
    private var checkStateListener: CheckStateListener? = null
    private var mediaClickListener: OnMediaClickListener? = null
    var onPhotoCaptureListener: OnPhotoCapture? = null
    private val placeholder = ColorDrawable(ContextCompat.getColor(context, R.color.media_placeholder))

    fun setCheckStateListener(listener: CheckStateListener?) {
        checkStateListener = listener
    }

    fun setOnMediaClickListener(listener: OnMediaClickListener?) {
        mediaClickListener = listener
    }

    fun swapCursor(newCursor: Cursor?) {
        // The identity check skips a full rebind when the same cursor instance is handed back.
        if (newCursor === cursor) return
        cursor = newCursor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cursor?.count ?: 0

    /**
     * Moves the one shared cursor, so the Item read relies on nothing moving it between these two
     * calls.
     */
    private fun itemAt(position: Int): Item {
        cursor?.moveToPosition(position)
        return Item.fromCursor(cursor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.media_grid_item, parent, false)
        // Only the height is set, since the grid's span gives the width; for example, 1080 pixels
        // across 4 spans gives 270.
        view.layoutParams.height = cellSize()
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = itemAt(position)
        // Holders are recycled, so listeners left from a previous item, camera tile or media, are
        // cleared before rebinding.
        holder.itemView.setOnClickListener(null)
        holder.checkView.setOnClickListener(null)
        holder.thumbnail.setOnClickListener(null)
        holder.thumbnail.isClickable = false
        if (item.isPlaceholder) {
            holder.thumbnail.setImageResource(R.drawable.media_capture)
            holder.checkView.visibility = View.GONE
            // The camera tile has no badge and never touches the selection; its tap only reaches
            // onPhotoCaptureListener.
            holder.itemView.setOnClickListener { onPhotoCaptureListener?.notifySelectionChanged() }
            return
        }
        holder.checkView.visibility = View.VISIBLE
        val spec = SelectionSpec.getSpec()
        // thumbnailScale shrinks the requested size, for example 270 × 0.5 = 135 pixels.
        val size = (cellSize() * spec.thumbnailScale).toInt()
        if (item.isGif) {
            spec.imageEngine.loadAnimated(context, size, placeholder, holder.thumbnail, item.uri)
        } else {
            spec.imageEngine.loadPlaceholder(context, size, placeholder, holder.thumbnail, item.uri)
        }
        // checkedNumOf counts from 1 in pick order and gives 0 when unselected, so 0 leaves the
        // badge empty, countable shows the number, and otherwise a check mark shows.
        val checkedNum = selectedCollection.checkedNumOf(item)
        holder.checkView.isSelected = checkedNum > 0
        holder.checkView.text = when {
            checkedNum == 0 -> ""
            spec.countable -> checkedNum.toString()
            else -> "\u2713"
        }
        holder.checkView.setOnClickListener { toggle(item) }
        holder.thumbnail.setOnClickListener {
            if (spec.showPreview) {
                // bindingAdapterPosition is read at tap time, not bind time, so it reflects moves
                // since binding; no album is passed.
                mediaClickListener?.onMediaClick(null, item, holder.bindingAdapterPosition)
            } else {
                toggle(item)
            }
        }
    }

    /**
     * Unselects a selected item; selects another one unless the selection refuses it, in which
     * case the reason is shown.
     */
    private fun toggle(item: Item) {
        // Removing needs no check; adding first asks isAcceptable, which refuses once the count
        // reaches maxSelectable.
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item)
        } else {
            val cause = selectedCollection.isAcceptable(item)
            IncapableCause.handleCause(context, cause)
            // A refused item changes nothing, so neither the rebind nor the listener call follows.
            if (cause != null) return
            selectedCollection.add(item)
        }
        // Numbers of the other checked items shift too, so every cell is bound again.
        notifyDataSetChanged()
        // The listener is told after the rebind is requested, so it can read the updated count
        // from the collection.
        checkStateListener?.onCheckStateChanged()
    }

    private fun cellSize(): Int {
        // Falls back to one column without a grid layout manager, and to the screen width while
        // the view has not been laid out yet and reports width 0.
        val spanCount = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val width = recyclerView?.width?.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        return width / spanCount
    }

    /**
     * Both views are looked up once per holder; a layout lacking either id fails when the holder
     * is created.
     */
    class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.media_thumbnail)!!
        val checkView: TextView = view.findViewById(R.id.check_view)!!
    }

    interface CheckStateListener {
        fun onCheckStateChanged()
    }

    interface OnMediaClickListener {
        fun onMediaClick(album: Album?, item: Item, adapterPosition: Int)
    }

    /**
     * The camera tile was tapped.
     */
    interface OnPhotoCapture {
        fun notifySelectionChanged()
    }
}
