/*
 * Maps each picker callback to a fixed event name and sends it through BehaviorAnalytics; only
 * onSelectionCount attaches a property, the selected count.
 */
package com.weldatra.advodroid.analytics

import com.weldatra.advodroid.mediaPicker.analytics.MediaPickerAnalyticsProvider

/**
 * The media picker's events, sent to the behaviour analytics.
 */
class MediaPickerAnalytics : MediaPickerAnalyticsProvider {
    override fun onOpen() = trackEvent("ADV:MediaPicker:Open")

    override fun onSelectionCount(count: Int) =
        BehaviorAnalytics.builder().put("count", count).track("ADV:MediaPicker:Next:tap")

    /**
     * The events without properties all go through this one method.
     */
    override fun trackEvent(eventName: String) = BehaviorAnalytics.trackEvent(eventName)

    override fun onConfirm() = trackEvent("ADV:MediaPicker:Apply:tap")

    override fun onCancel() = trackEvent("ADV:MediaPicker:Cancel")
}
