package com.weldatra.advodroid.submitcontent.contentPicker

/**
 * Shows a content picker's messages to the member.
 */
interface MessageHandler {
    fun onFormattedMessage(messageId: Int, vararg args: Any)

    fun onErrorMessage(messageId: Int)
}
