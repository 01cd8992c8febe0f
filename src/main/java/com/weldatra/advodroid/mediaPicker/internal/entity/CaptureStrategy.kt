package com.weldatra.advodroid.mediaPicker.internal.entity

/**
 * Strategies for capturing an image.
 */
class CaptureStrategy(
    /**
     * Whether the photo is saved in the public media directory or in a private one.
     */
    val isPublicDirectory:Boolean,

    /**
     * The authority used to construct a content URI via [androidx.core.content.FileProvider]
     */
    val authority:String,

    /**
     * The sub directory to save images to.
     */
    val directory:String?
)
