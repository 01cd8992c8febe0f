package com.weldatra.advodroid.note

/**
 * Whether a post's acknowledgement is an ordinary one or one the member still owes.
 */
enum class AcknowledgementType {
    DEFAULT,
    PENDING_ACKNOWLEDGEMENT
}
