/*
 * Read-only screen state for the journey page: a load status, the page URL and an error message.
 */
package com.weldatra.advodroid.journey

sealed interface JourneyUiState {
    val journeyState: JourneyState
    val journeysUrl: String?
    val error: String?

    data class JourneysState(
        override val journeyState: JourneyState,
        override val journeysUrl: String?,
        override val error: String?
    ) : JourneyUiState
}
