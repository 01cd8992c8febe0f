/*
 * Holds journey state in a private MutableStateFlow and exposes it as a StateFlow of
 * JourneyUiState. fetchMessageIdDetails asks the repository for a message under the current
 * program id. It then moves the state to SUCCESS with the internal message URL, or to ERROR with
 * the exception message.
 */
package com.weldatra.advodroid.journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.datarepository.feeds.FeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class JourneyViewModel @Inject constructor(private val feedRepository: FeedRepository) :
    ViewModel() {

    private val mutableState = MutableStateFlow(JourneyViewModelState())

    /**
     * Eager sharing is seeded with the current value, so collectors get LOADING at once, before
     * any fetch ends.
     */
    val state: StateFlow<JourneyUiState> = mutableState
        .map(JourneyViewModelState::toUiState)
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            mutableState.value.toUiState()
        )

    fun fetchMessageIdDetails(messageId: String) {
        viewModelScope.launch {
            try {
                val messageAPIResponse =
                    feedRepository.getMessageIdDetails(StateManager.getProgramId(), messageId)
                mutableState.update {
                    it.copy(
                        journeyState = JourneyState.SUCCESS,
                        journeysUrl = messageAPIResponse.data?.attributes?.internal_message_url
                    )
                }
            } catch (ex: Exception) {
                mutableState.update { it.copy(journeyState = JourneyState.ERROR, error = ex.message) }
            }
        }
    }
}
