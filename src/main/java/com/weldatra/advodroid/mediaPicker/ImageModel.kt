package com.weldatra.advodroid.mediaPicker

import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import java.io.Serializable

/**
 * One picked image as the submission keeps it: the file path on the device and the picker's item
 * it came from, so a restored draft can select it again.
 */
data class ImageModel(val path: String?, val item: Item?) : Serializable
