/*
 * Each create builds a page-keyed source whose loads all go through fetch, and keeps it so
 * invalidate can reach it. fetch merges the query and runs the request on an io thread, held in
 * the shared disposables. It passes the body to the page callback, or logs the error and tells the
 * host. The injection in init has to set retrofitHelper before any load.
 */
package com.weldatra.advodroid.assistantredux.data

import android.net.Uri
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.api.retrofit.AssistantApiService
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber

/**
 * The pages of one assistant list from its URL: page 1, 2... (page and per_page added to the
 * URL's own query and the given parameters), until the server names no next page.
 */
class AssistantDataSourceFactory(
    private val listType: ApplicationConstants.AssistantListType,
    private val disposables: CompositeDisposable,
    private val url: String,
    private val callback: AssistantDetailsFragment.DataFetchingCallback?,
    private val params: HashMap<String, String>
) : DataSource.Factory<Int, AssistantListResponse.Item>() {
    /**
     * Set by the injection in init. fetch uses it with !!, so a missing helper fails inside the
     * callable and ends in the error path.
     */
    @JvmField
    var retrofitHelper: RetrofitHelper? = null
    private var source: DataSource<Int, AssistantListResponse.Item>? = null

    init {
        WeldaTraApplication.getInjectionComponent().injectAssistantDataSourceFactory(this)
    }

    override fun create(): DataSource<Int, AssistantListResponse.Item> =
        object : PageKeyedDataSource<Int, AssistantListResponse.Item>() {
            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, AssistantListResponse.Item>) {
                // Page 1 has no previous key, so nothing loads before it. A null nextPage ends the
                // list, and null items count as an empty page.
                fetch(1, params.requestedLoadSize) { callback.onResult(it.items.orEmpty(), null, it.nextPage) }
            }

            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AssistantListResponse.Item>) {
                fetch(params.key, params.requestedLoadSize) { callback.onResult(it.items.orEmpty(), it.nextPage) }
            }

            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, AssistantListResponse.Item>) {
            }
        }.also { source = it }

    fun invalidate() {
        source?.invalidate()
    }

    private fun fetch(page: Int, pageSize: Int, onPage: (AssistantListResponse) -> Unit) {
        val uri = Uri.parse(url)
        // The order sets precedence: the given params first, then the URL's own query over them,
        // then page and per_page over both. Example: params {q=a, page=9}, URL ?q=b, page 2, size
        // 20 give q=b, page=2, per_page=20.
        val query = HashMap(params)
        uri.queryParameterNames.forEach { query[it] = uri.getQueryParameter(it).orEmpty() }
        query["page"] = page.toString()
        query["per_page"] = pageSize.toString()
        disposables.add(Single.fromCallable {
            // Only the URL's path, minus its leading slash, and the merged query reach the call.
            val response = retrofitHelper!!.getRetrofit("").create(AssistantApiService::class.java)
                .getListWithQuery(uri.encodedPath!!.removePrefix("/"), query).execute()
            // A failed status becomes an error, as does a null body at !!, so the paging callback
            // is not called for that page.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            response.body()!!
        }.subscribeOn(Schedulers.io()).subscribe(onPage) {
            Timber.e(it, "assistant list %s", listType)
            callback?.onFetchFailed()
        })
    }
}
