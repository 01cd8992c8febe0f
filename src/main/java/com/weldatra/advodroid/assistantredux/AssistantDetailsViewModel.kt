/*
 * Builds a paged list for one assistant list type and refreshes it on demand. load stores the list
 * type, title, ids and fetch callback, then initPagedList derives a request URL from them and
 * hands it to a data source factory and a boundary callback factory, which share one disposables
 * container. The LiveData paged list is built from the two factories. refresh resets the boundary
 * factory and invalidates the source factory, and onCleared clears the shared subscriptions.
 */
package com.weldatra.advodroid.assistantredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory
import com.weldatra.advodroid.cache.CacheManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

@HiltViewModel
class AssistantDetailsViewModel @Inject constructor(private val cacheManager: CacheManager) :
    ViewModel() {

    lateinit var mBoundaryCallbackFactory: BoundaryCallbackFactory
    lateinit var mSourceFactory: AssistantDataSourceFactory
    lateinit var pagedList: LiveData<out PagedList<*>>
    private var dataFetchCallback: AssistantDetailsFragment.DataFetchingCallback? = null
    lateinit var mListType: ApplicationConstants.AssistantListType
    var listTitle: String = ""
    /**
     * Passed to both factories, so clearing it in onCleared drops subscriptions made by either
     * one.
     */
    val disposables = CompositeDisposable()
    /**
     * A blank value means no item filter; buildRequestUrl reads it for every handled list type
     * except ANSWERED_POLLS.
     */
    var ids: String = ""

    private fun initPagedList() {
        // Page size, initial load hint and prefetch distance all come from this one value; with 20
        // the prefetch is 10, and with 15 integer division gives 7.
        val feedPageSize = WeldaTraApplication.getInstance().resources.getInteger(R.integer.feed_per_page_size)

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(feedPageSize)
            .setInitialLoadSizeHint(feedPageSize)
            .setPrefetchDistance(feedPageSize / 2)
            .build()
        // buildRequestUrl runs once for each factory, both times from the same mListType and ids,
        // so both factories get the same URL.
        mSourceFactory =
            AssistantDataSourceFactory(
                mListType,
                disposables,
                buildRequestUrl(),
                dataFetchCallback,
                HashMap()
            )
        mBoundaryCallbackFactory = BoundaryCallbackFactory(
            disposables,
            buildRequestUrl(),
            dataFetchCallback
        )

        pagedList = LivePagedListBuilder(mSourceFactory, config)
            .setBoundaryCallback(mBoundaryCallbackFactory.create(mListType))
            .build()
    }

    /**
     * Calling this before load does nothing, since both initialization checks fail.
     */
    fun refresh() {
        if (::mBoundaryCallbackFactory.isInitialized) {
            mBoundaryCallbackFactory.reset()
        }
        // The source factory only exists once load() has run
        if (::mSourceFactory.isInitialized) {
            mSourceFactory.invalidate()
        }
    }

    /**
     * Reads the lateinit mListType, so calling this before load throws
     * UninitializedPropertyAccessException; unmatched types give an empty string.
     */
    fun buildRequestUrl(): String {
        var url = ""
        when (mListType) {
            ApplicationConstants.AssistantListType.NOTIFICATIONS -> {
                url = cacheManager.getApiUrls().getProgramUrl(
                    "notifications",
                    StateManager.getProgramId()
                )
                // For example, ids "42" gives the notifications URL followed by "?ids=42".
                if (StringUtils.isNotBlank(ids)) {
                    url = ("$url?ids=$ids")
                }
            }
            ApplicationConstants.AssistantListType.TODO -> {
                url = if (StringUtils.isBlank(ids)) {
                    cacheManager.getApiUrls().getListUrl("todos")
                } else {
                    cacheManager.getApiUrls().getUrl("todo")
                        .let {
                            if (StringUtils.isNotBlank(ids)) {
                                it.replace("\${todo}", ids, true)
                            } else {
                                it
                            }
                        } + "single_item_request"
                }
            }
            ApplicationConstants.AssistantListType.POLL -> {
                url = cacheManager.getApiUrls().getUrl(
                    "poll"
                ).let {
                    if (StringUtils.isNotBlank(ids)) {
                        it.replace("\${id}", ids, true)
                    } else {
                        it
                    }
                } + "single_item_request"
            }
            ApplicationConstants.AssistantListType.ANSWERED_POLLS -> {
                url = cacheManager.getApiUrls().getUrl(
                    "answered_polls"
                )
            }
            ApplicationConstants.AssistantListType.SERVICE -> {
                url = cacheManager.getApiUrls().getUrl(
                    "service"
                ).let {
                    // No suffix is appended for this type.
                    if (StringUtils.isNotBlank(ids)) {
                        it.replace("\${service}", ids, true)
                    } else {
                        it
                    }
                }
            }
            else -> url = ""
        }
        return url
    }

    fun load(
        listType: ApplicationConstants.AssistantListType,
        listTitle: String,
        ids: String,
        dataFetchingCallback: AssistantDetailsFragment.DataFetchingCallback?
    ) {
        // These fields must be set before initPagedList, because buildRequestUrl reads mListType
        // and ids.
        this.mListType = listType
        this.listTitle = listTitle
        this.dataFetchCallback = dataFetchingCallback
        this.ids = ids
        initPagedList()
        // start can run only after initPagedList has assigned the boundary factory. Each load call
        // replaces both factories and pagedList, so observers of an earlier pagedList keep the old
        // one.
        mBoundaryCallbackFactory.start()
    }

    override fun onCleared() {
        // clear disposes current subscriptions but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }
}
