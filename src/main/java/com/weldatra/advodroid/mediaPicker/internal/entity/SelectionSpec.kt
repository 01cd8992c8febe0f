package com.weldatra.advodroid.mediaPicker.internal.entity

import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine

/**
 * The picker's settings, written by SelectionCreator and read by the picker's screens. One
 * instance for the app; each new SelectionCreator starts it afresh.
 */
class SelectionSpec private constructor() {
    var mimeTypeSet: Set<MimeType> = MimeType.ofImage()
    var mediaTypeExclusive = false
    var countable = false
    var enableCapture = false
    var captureStrategy: CaptureStrategy? = null
    var maxSelectable = 1

    /**
     * Expected cell size in pixels; when positive the span count follows the screen width.
     */
    var fixedSpanCount = 0
    var defaultSpanCount = 3
    var thumbnailScale = 0.5f
    var imageEngine: ImageEngine = GlideEngine()
    var showPreview = true
    var showLoading = false
    var analyticsProvider: MediaPickerAnalyticsProvider? = null

    // Kept for the preview and image-effects screens; the album grid does not read them.
    var orientation = 0
    var originalEnable = false
    var autoHideToolbarOnSingleTap = false
    var showSingleMediaType = false
    var enableRotation = false
    var showImageEffects = false

    /**
     * Numbered check marks count the selection themselves.
     */
    fun hasCounter(): Boolean = countable

    companion object {
        private var instance = SelectionSpec()

        fun getSpec(): SelectionSpec = instance

        fun getCleanInstance(): SelectionSpec {
            instance = SelectionSpec()
            return instance
        }
    }
}
