/*
 * Starts as LOADING with no URL or error, is changed only by copy, and maps field for field to the
 * UI state.
 */
package com.weldatra.advodroid.journey

internal data class JourneyViewModelState(
    val journeyState: JourneyState = JourneyState.LOADING,
    val journeysUrl: String? = null,
    val error: String? = null
){

    fun toUiState(): JourneyUiState =
        JourneyUiState.JourneysState(
            journeyState = journeyState,
            journeysUrl = journeysUrl,
            error = error
        )
}
