package com.weldatra.advodroid.mediaPicker.internal.utils

import android.content.Context
import kotlin.math.roundToInt

object PhotoMetadataUtils {
    /**
     * How many cells of about gridExpectedSize pixels fit across the screen; at least one.
     */
    fun getSpanCount(context: Context, gridExpectedSize: Int): Int {
        val screenWidth = context.resources.displayMetrics.widthPixels
        return (screenWidth.toFloat() / gridExpectedSize).roundToInt().coerceAtLeast(1)
    }
}
