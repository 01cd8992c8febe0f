/*
 * Wraps a ListPopupWindow that the caller sets up with an anchor and a cursor adapter before
 * calling show. A click on a row dismisses the popup, then forwards the same parent, view,
 * position and id to onItemSelectedListener, so the caller handles it like a spinner selection.
 */
package com.weldatra.advodroid.mediaPicker.internal.ui.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CursorAdapter
import androidx.appcompat.widget.ListPopupWindow

/**
 * The album list, popping up over the anchor (the folder button); picking an album tells
 * onItemSelectedListener.
 */
class AlbumsSpinner(context: Context) {
    private val listPopupWindow = ListPopupWindow(context)
    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    init {
        listPopupWindow.isModal = true
        // 216 density-independent pixels turned into pixels; at density 2.0 that is 432.
        listPopupWindow.width = (216 * context.resources.displayMetrics.density).toInt()
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            listPopupWindow.dismiss()
            // Forwarded after dismissing, so the listener runs with the popup already closing.
            onItemSelectedListener?.onItemSelected(parent, view, position, id)
        }
    }

    fun setAnchorView(view: View?) {
        listPopupWindow.anchorView = view
    }

    fun setAdapter(adapter: CursorAdapter) {
        listPopupWindow.setAdapter(adapter)
    }

    fun setSelection(position: Int) {
        listPopupWindow.setSelection(position)
    }

    fun show(context: Context?) {
        // A null context skips showing; otherwise the popup uses the context it was built with.
        if (context != null) listPopupWindow.show()
    }
}
