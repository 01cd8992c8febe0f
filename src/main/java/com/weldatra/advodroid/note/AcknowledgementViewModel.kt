/*
 * Keeps acknowledgement state in a private MutableStateFlow and exposes it as a read-only
 * StateFlow of AcknowledgementUIState. updateAcknowledgement writes a feed, pending flag and type,
 * and each new state is mapped through toUiState into a fresh AcknowledgementUI snapshot. State
 * starts all-default, so observers see no feed until the first update.
 */
package com.weldatra.advodroid.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.FeatureFlagCacheManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class AcknowledgementViewModel @Inject constructor(
    var featureFlagCacheManager: FeatureFlagCacheManager
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(AcknowledgementViewModelState())
    /**
     * Eager sharing in viewModelScope keeps this current with no collectors, and the seed value
     * comes from the default state.
     */
    val uiState: StateFlow<AcknowledgementUIState> = mutableUiState.map {
        it.toUiState()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, mutableUiState.value.toUiState())



    fun updateAcknowledgement(
        feed: Feed?,
        isAcknolwedgementPending: Boolean = false,
        acknowledgementType: AcknowledgementType = AcknowledgementType.DEFAULT
    ) {
        // Omitted arguments reset to their defaults rather than keeping previous values, since
        // every field is overwritten.
        mutableUiState.update {
            it.copy(
                feed = feed,
                isAcknolwedgementPending = isAcknolwedgementPending,
                acknowledgementType = acknowledgementType
            )
        }
    }

}

private data class AcknowledgementViewModelState(
    val feed: Feed? = null,
    val isAcknolwedgementPending: Boolean = false,
    val acknowledgementType: AcknowledgementType = AcknowledgementType.DEFAULT
) {
    fun toUiState(): AcknowledgementUIState = AcknowledgementUIState.AcknowledgementUI(
        feed = feed,
        isAcknolwedgementPending = isAcknolwedgementPending,
        acknowledgementType = acknowledgementType
    )
}
