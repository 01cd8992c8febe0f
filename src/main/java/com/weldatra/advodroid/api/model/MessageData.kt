/*
 * Message resource with id, type and nested Attributes, all nullable.
 */
package com.weldatra.advodroid.api.model

data class MessageData(
    val id: String?,
    val type: String?,
    val attributes: Attributes?
)
