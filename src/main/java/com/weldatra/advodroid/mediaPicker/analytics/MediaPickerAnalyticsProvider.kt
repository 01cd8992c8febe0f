/*
 * Callbacks reporting picker open, selection count, named events, confirm and cancel.
 */
package com.weldatra.advodroid.mediaPicker.analytics

interface MediaPickerAnalyticsProvider {
    fun onOpen()
    fun onSelectionCount(count: Int)
    fun trackEvent(eventName: String)
    fun onConfirm()
    fun onCancel()
}
