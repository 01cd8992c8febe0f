/*
 * Response wrapper whose single nullable data field holds the message.
 */
package com.weldatra.advodroid.api.model

data class MessageIdResponse(
    val data: MessageData?
)
