package com.weldatra.advodroid.mediaPicker.filter

import android.content.Context
import com.weldatra.advodroid.mediaPicker.internal.entity.IncapableCause
import com.weldatra.advodroid.mediaPicker.internal.entity.Item

/**
 * Subclasses return null to accept an item; any non-null cause blocks the selection and carries
 * the reason.
 */
abstract class Filter {

    /**
     * Filter the select item.
     *
     * @param item    item to be filtered.
     * @return [IncapableCause] if media resource not match specified rules. `null` if item is valid.
     */
    abstract fun filter(context: Context?, item: Item): IncapableCause?

    companion object
}
