package com.weldatra.advodroid.mediaPicker.internal.model

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import com.weldatra.advodroid.R
import com.weldatra.advodroid.mediaPicker.ImageModel
import com.weldatra.advodroid.mediaPicker.internal.entity.IncapableCause
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec

/**
 * The items picked so far, in the order they were picked. Travels between the caller, the album
 * sheet and the preview screen as a bundle (asBundle / restoreState).
 */
class SelectedItemCollection(private val context: Context) {
    private val items = LinkedHashSet<Item>()

    /**
     * What kind of media the selection holds: COLLECTION_UNDEFINED (0) when empty, 1 for images.
     */
    var collectionType = COLLECTION_UNDEFINED
        private set

    /**
     * Whether the image-effects editor is offered for this selection.
     */
    var imageEffectsEnabled = false

    /**
     * The selection a picker opens with; setting null drops it.
     */
    var defaultSelection: List<Item>?
        get() = asList()
        set(value) {
            items.clear()
            value?.let { items.addAll(it) }
        }

    fun restoreState(bundle: Bundle?) {
        if (bundle == null) return
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<Item>(STATE_SELECTION)?.let { items.addAll(it) }
        collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED)
    }

    fun asBundle(): Bundle = Bundle().apply {
        putParcelableArrayList(STATE_SELECTION, ArrayList(items))
        putInt(STATE_COLLECTION_TYPE, collectionType)
    }

    fun add(item: Item): Boolean {
        val added = items.add(item)
        if (added && collectionType == COLLECTION_UNDEFINED) collectionType = 1
        return added
    }

    fun addAll(list: List<Item>) {
        items.addAll(list)
    }

    fun remove(item: Item): Boolean = items.remove(item)

    /**
     * Replaces the selection with the given items; an empty list leaves the type undefined.
     */
    fun overwrite(list: List<Parcelable>, collectionType: Int) {
        this.collectionType = if (list.isEmpty()) COLLECTION_UNDEFINED else collectionType
        items.clear()
        items.addAll(list.filterIsInstance<Item>())
    }

    fun asList(): List<Item> = ArrayList(items)

    /**
     * The selected items' file paths on the device; an item whose file can't be found is left out.
     */
    fun getPaths(): List<String> = items.mapNotNull { pathOf(it) }

    fun getUris(): List<ImageModel> = items.map { ImageModel(pathOf(it), it) }

    fun isEmpty(): Boolean = items.isEmpty()

    fun isSelected(item: Item): Boolean = items.contains(item)

    /**
     * Null when the item may be added, else why not.
     */
    fun isAcceptable(item: Item): IncapableCause? {
        if (maxSelectableReached()) {
            return IncapableCause(context.getString(R.string.error_over_count, maxSelectable()))
        }
        return null
    }

    fun maxSelectableReached(): Boolean = items.size >= maxSelectable()

    fun maxSelectable(): Int = SelectionSpec.getSpec().maxSelectable

    fun count(): Int = items.size

    /**
     * The item's place in the selection, counting from 1; 0 when it isn't selected.
     */
    fun checkedNumOf(item: Item): Int = items.indexOf(item) + 1

    private fun pathOf(item: Item): String? {
        val uri = item.uri
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }

    companion object {
        const val STATE_SELECTION = "state_selection"
        const val STATE_COLLECTION_TYPE = "state_collection_type"
        const val COLLECTION_UNDEFINED = 0
    }
}
