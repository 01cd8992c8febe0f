/*
 * Models the acknowledgement screen's state as an interface with one data-class implementation,
 * whose defaults mean no feed, nothing pending, DEFAULT type.
 */
package com.weldatra.advodroid.note

import com.weldatra.advodroid.api.model.feed.Feed

interface AcknowledgementUIState {
    val feed: Feed?
    val isAcknolwedgementPending: Boolean
    val acknowledgementType: AcknowledgementType

    /**
     * Immutable snapshot, so a change needs a new instance.
     */
    data class AcknowledgementUI(
        override val feed: Feed? = null,
        override val isAcknolwedgementPending: Boolean = false,
        override val acknowledgementType: AcknowledgementType = AcknowledgementType.DEFAULT
    ) :
        AcknowledgementUIState
}
