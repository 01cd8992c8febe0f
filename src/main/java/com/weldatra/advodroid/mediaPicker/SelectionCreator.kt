package com.weldatra.advodroid.mediaPicker

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec

/**
 * Fluent settings of one media selection. Starts the picker's SelectionSpec afresh, so nothing
 * set for an earlier picker carries over.
 */
class SelectionCreator(
    private val mediaPickerBuilder: MediaPickerBuilder,
    mimeTypes: Set<MimeType>,
    mediaTypeExclusive: Boolean
) {
    private val spec = SelectionSpec.getCleanInstance().also {
        it.mimeTypeSet = mimeTypes
        it.mediaTypeExclusive = mediaTypeExclusive
    }

    /**
     * Numbered check marks instead of plain ticks.
     */
    fun countable(countable: Boolean) = apply { spec.countable = countable }

    /**
     * A camera tile first in the "All" album.
     */
    fun capture(enable: Boolean) = apply { spec.enableCapture = enable }

    fun captureStrategy(captureStrategy: CaptureStrategy) = apply { spec.captureStrategy = captureStrategy }

    fun maxSelectable(maxSelectable: Int) = apply { spec.maxSelectable = maxSelectable }

    fun spanCount(spanCount: Int) = apply { spec.defaultSpanCount = spanCount }

    /**
     * Thumbnails are decoded at this fraction of the cell size.
     */
    fun thumbnailScale(scale: Float) = apply { spec.thumbnailScale = scale }

    fun imageEngine(imageEngine: ImageEngine) = apply { spec.imageEngine = imageEngine }

    /**
     * With preview, tapping a thumbnail goes to the media click listener; without, it toggles the
     * item like its check mark.
     */
    fun showPreview(showPreview: Boolean) = apply { spec.showPreview = showPreview }

    fun analytics(provider: MediaPickerAnalyticsProvider) = apply { spec.analyticsProvider = provider }

    fun restrictOrientation(orientation: Int) = apply { spec.orientation = orientation }

    fun originalEnable(enable: Boolean) = apply { spec.originalEnable = enable }

    fun autoHideToolbarOnSingleTap(enable: Boolean) = apply { spec.autoHideToolbarOnSingleTap = enable }

    fun showSingleMediaType(showSingleMediaType: Boolean) = apply { spec.showSingleMediaType = showSingleMediaType }

    fun mediaTypeExclusive(exclusive: Boolean) = apply { spec.mediaTypeExclusive = exclusive }

    fun enableRotation(enable: Boolean) = apply { spec.enableRotation = enable }

    fun showImageEffects(show: Boolean) = apply { spec.showImageEffects = show }
}
