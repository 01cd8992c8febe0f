/*
 * Fetches one journey message from the content API. The suspend call moves to the IO dispatcher,
 * builds the API service there, runs the request synchronously and returns the parsed body or
 * throws.
 */
package com.weldatra.advodroid.datarepository.feeds

import com.weldatra.advodroid.api.model.MessageIdResponse
import com.weldatra.advodroid.api.retrofit.ContentApiService
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** FeedRepository from the server's content API. */
class FeedDataRepository @Inject constructor(private val retrofitHelper: RetrofitHelper) : FeedRepository {

    override suspend fun getMessageIdDetails(programId: String, messageId: String): MessageIdResponse =
        withContext(Dispatchers.IO) {
            // execute() blocks the calling thread, which is why the whole request sits inside
            // withContext(Dispatchers.IO) rather than running on the caller's thread.
            val response = retrofitHelper.getRetrofit("").create(ContentApiService::class.java)
                .getMessage(programId, messageId).execute()
            // Retrofit gives a null body for a non-2xx response, so a refusal becomes an
            // HttpException carrying that response instead of a null result.
            response.body() ?: throw HttpException(response)
        }
}
