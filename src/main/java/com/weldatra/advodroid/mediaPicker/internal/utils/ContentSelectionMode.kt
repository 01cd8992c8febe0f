package com.weldatra.advodroid.mediaPicker.internal.utils

/**
 * Whether the picker takes one item or several.
 */
enum class ContentSelectionMode {
    SINGLE,
    MULTI
}
