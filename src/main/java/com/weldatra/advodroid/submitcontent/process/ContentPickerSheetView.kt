/*
 * Builder collects the settings, and build(columns) passes them to the private constructor. Its
 * init lays out the whole sheet at once: a title TextView, then a GridView whose adapter reads the
 * tiles list. That list is filled once, in order: the camera tile, the library tile, then device
 * items from a MediaStore query, newest first. A click hands the ContentPickerTile to the
 * builder's listener, and show() attaches the sheet to the builder's BottomSheetLayout.
 */
package com.weldatra.advodroid.submitcontent.process

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.flipboard.bottomsheet.BottomSheetLayout
import com.weldatra.advodroid.R
import com.weldatra.advodroid.submitcontent.SubmitContentType

/**
 * The sheet a submit screen shows at its bottom to pick a photo or a video: under a title, a grid
 * of tiles, the camera, the library, then the device's newest items of the kind (at most maxItems).
 * A tapped tile goes to the listener.
 */
class ContentPickerSheetView private constructor(private val builder: Builder, columns: Int) : LinearLayout(builder.activity) {

    /** A tile of the sheet: the camera, the library, or an item of the device (uri). */
    class ContentPickerTile(val uri: Uri?, private val kind: Int) {
        fun isCameraTile() = kind == CAMERA

        fun isPickerTile() = kind == PICKER

        fun isContentTile() = kind == CONTENT
    }

    /**
     * Filled only in init, so the adapter's count and positions stay fixed for the sheet's life.
     */
    private val tiles = ArrayList<ContentPickerTile>()

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        // Dimension resource ids are turned into pixels, in the order left, top, right, bottom
        // that setPadding stores.
        val padding = builder.padding.map { resources.getDimensionPixelSize(it) }
        setPadding(padding[0], padding[1], padding[2], padding[3])
        addView(TextView(context).apply { text = builder.title })
        // Camera and library tiles carry no uri; their kind alone tells them apart.
        if (builder.cameraEnabled) tiles.add(ContentPickerTile(null, CAMERA))
        if (builder.pickerEnabled) tiles.add(ContentPickerTile(null, PICKER))
        // VIDEO reads the video collection; every other type reads the image collection.
        val media = if (builder.type == SubmitContentType.VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Sorting by DATE_ADDED descending puts the newest items first. use closes the cursor, and
        // a null cursor adds no device tiles.
        context.contentResolver.query(media, arrayOf(MediaStore.MediaColumns._ID), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use {
            // maxItems caps all tiles, not only device items. With camera and library on and
            // maxItems 10, eight items load; with the default 0, none do.
            while (it.moveToNext() && tiles.size < builder.maxItems) {
                // Column 0 is _ID, the only column requested, and appending it to the collection
                // uri names the item.
                tiles.add(ContentPickerTile(ContentUris.withAppendedId(media, it.getLong(0)), CONTENT))
            }
        }
        val spacing = resources.getDimensionPixelSize(builder.spacing)
        addView(GridView(context).apply {
            numColumns = columns
            horizontalSpacing = spacing
            verticalSpacing = spacing
            setPadding(0, spacing, 0, 0)
            adapter = TileAdapter()
        })
    }

    fun show() {
        // Without a BottomSheetLayout from the builder, nothing is shown.
        builder.bottomSheetLayout?.showWithSheetView(this)
    }

    private inner class TileAdapter : BaseAdapter() {
        override fun getCount() = tiles.size

        override fun getItem(position: Int) = tiles[position]

        override fun getItemId(position: Int) = position.toLong()

        /**
         * A new square view is built on every call; convertView is not reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val tile = tiles[position]
            val view = SquareImageView(context)
            view.setBackgroundColor(ContextCompat.getColor(context, builder.tileBackgroundColor))
            // The click passes the tile itself, so the listener checks its kind and, for items,
            // its uri.
            view.setOnClickListener { builder.onTileSelected(tile) }
            if (tile.isContentTile()) {
                view.id = R.id.content_picker_item
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                // Content tiles are the only ones init gives a uri. The provider also receives the
                // position.
                builder.imageProvider(view, tile.uri!!, position)
            } else {
                view.id = if (tile.isCameraTile()) R.id.content_picker_camera else R.id.content_picker_library
                view.scaleType = ImageView.ScaleType.CENTER
                // Icons are centred without scaling, unlike items, which crop to fill the square.
                view.setImageResource(if (tile.isCameraTile()) builder.cameraDrawable else builder.pickerDrawable)
            }
            return view
        }
    }

    /** A tile as high as the grid makes it wide. */
    private class SquareImageView(context: Context) : ImageView(context) {
        /**
         * Passing the width spec as the height spec makes each tile as tall as its column is wide.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    class Builder(internal val activity: Activity, internal val type: SubmitContentType) {
        internal var maxItems = 0
        internal var cameraEnabled = false
        internal var pickerEnabled = false
        internal var cameraDrawable = 0
        internal var pickerDrawable = 0
        internal var tileBackgroundColor = android.R.color.transparent
        internal var spacing = 0
        internal var padding = listOf(0, 0, 0, 0)
        /**
         * The default draws nothing, so item tiles show only their background colour until a
         * provider is set.
         */
        internal var imageProvider: (ImageView?, Uri, Int) -> Unit = { _, _, _ -> }
        internal var onTileSelected: (ContentPickerTile) -> Unit = {}
        internal var title: String? = null
        internal var bottomSheetLayout: BottomSheetLayout? = null

        fun setMaxItems(maxItems: Int) = apply { this.maxItems = maxItems }

        fun setCameraEnabled(enabled: Boolean) = apply { cameraEnabled = enabled }

        fun setPickerEnabled(enabled: Boolean) = apply { pickerEnabled = enabled }

        fun setCameraDrawable(drawable: Int) = apply { cameraDrawable = drawable }

        fun setPickerDrawable(drawable: Int) = apply { pickerDrawable = drawable }

        fun setTileBackgroundColor(color: Int) = apply { tileBackgroundColor = color }

        /** The space between the tiles, a dimension resource. */
        fun setSpacing(spacing: Int) = apply { this.spacing = spacing }

        /** The sheet's padding, dimension resources. */
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply { padding = listOf(left, top, right, bottom) }

        /** Loads an item's picture into its tile. */
        fun setImageProvider(provider: (ImageView?, Uri, Int) -> Unit) = apply { imageProvider = provider }

        fun setOnTileSelectedListener(listener: (ContentPickerTile) -> Unit) = apply { onTileSelected = listener }

        fun setTitle(title: String) = apply { this.title = title }

        fun setBottomSheetLayout(layout: BottomSheetLayout?) = apply { bottomSheetLayout = layout }

        /** The sheet, its grid in this many columns. */
        fun build(columns: Int) = ContentPickerSheetView(this, columns)
    }

    companion object {
        private const val CAMERA = 0
        private const val PICKER = 1
        private const val CONTENT = 2
    }
}
