/*
 * load fetches the channel's links on an io thread and replaces uiState with a new UiState on
 * success. A failure is only logged and leaves the last state. The requests are held in
 * disposables, which onCleared clears.
 */
package com.weldatra.advodroid.assistantredux.search

import androidx.lifecycle.ViewModel
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.ui.common.SCTLCItemDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import javax.inject.Inject

/** A channel's top links, as the server lists them (AllTlcLinks draws them from uiState). */
@HiltViewModel
class AllTlcLinksViewModel @Inject constructor(private val assistantRepository: AssistantRepository) : ViewModel() {
    class UiState(val items: List<SCTLCItemDataModel>)

    /**
     * Starts empty, so the list shows nothing until a load succeeds. Each load call adds another
     * request, and the last one to finish sets the state.
     */
    private val state = MutableStateFlow(UiState(emptyList()))
    val uiState: StateFlow<UiState> = state
    private val disposables = CompositeDisposable()

    fun load(channelId: String?) {
        disposables.add(assistantRepository.getChannelLinks(channelId)
            .subscribeOn(Schedulers.io())
            .subscribe({ state.value = UiState(it) }, { Timber.e(it, "channel links") }))
    }

    /** The links' source for the layout's list (its links variable). */
    fun getLinks(): AllTlcLinksViewModel = this

    override fun onCleared() {
        disposables.clear()
    }
}
