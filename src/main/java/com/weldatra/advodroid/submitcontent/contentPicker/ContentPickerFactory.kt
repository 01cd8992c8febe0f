/*
 * Injected with no dependencies, it builds a new ContentPicker on each call, bound to the given
 * content type, processor, context and message handler.
 */
package com.weldatra.advodroid.submitcontent.contentPicker

import android.content.Context
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import javax.inject.Inject

/**
 * Makes the content picker for a kind of content.
 */
class ContentPickerFactory @Inject constructor() {
    fun getPicker(type: SubmitContentType, processor: ContentPickerProcessor, context: Context, messageHandler: MessageHandler): ContentPicker =
        ContentPicker(type, processor, context, messageHandler)
}
