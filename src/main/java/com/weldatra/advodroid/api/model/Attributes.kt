/*
 * Gson-style model of message attributes; every field may be null.
 */
package com.weldatra.advodroid.api.model

data class Attributes(
    val id: String?,
    val internal_message_url: String?,
    val program_id: Int?
)
