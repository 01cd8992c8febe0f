package com.weldatra.advodroid.assistantredux.data

import androidx.paging.PagedList
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Tells the list's host, once per load, whether the list came back empty or with items (the
 * paged list's ends).
 */
class BoundaryCallbackFactory(
    private val disposables: CompositeDisposable,
    private val url: String,
    private val callback: AssistantDetailsFragment.DataFetchingCallback?
) {
    private var reported = true

    fun create(listType: ApplicationConstants.AssistantListType): PagedList.BoundaryCallback<AssistantListResponse.Item> =
        object : PagedList.BoundaryCallback<AssistantListResponse.Item>() {
            override fun onZeroItemsLoaded() = report(listType, true)

            override fun onItemAtFrontLoaded(itemAtFront: AssistantListResponse.Item) = report(listType, false)
        }

    private fun report(listType: ApplicationConstants.AssistantListType, empty: Boolean) {
        if (!reported) {
            reported = true
            Timber.d("assistant list %s (%s): %s", listType, url, if (empty) "empty" else "loaded")
            callback?.onDataFetched(empty)
        }
    }

    /** A refresh: the requests under way are dropped, and the list loaded next is reported. */
    fun reset() {
        disposables.clear()
        reported = false
    }

    /** The first load: the list loaded is reported. */
    fun start() {
        reported = false
    }
}
