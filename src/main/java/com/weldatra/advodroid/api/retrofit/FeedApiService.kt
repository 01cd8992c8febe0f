/*
 * Declares the Retrofit calls for reading feeds and their show contents, trending searches, and
 * posting program membership. Feed calls take a query map from the caller and return an unexecuted
 * Call.
 */
package com.weldatra.advodroid.api.retrofit

import com.google.gson.JsonObject
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.ProgramMembershipResponse
import com.weldatra.advodroid.api.model.search.TrendingSearchesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FeedApiService {
    @GET("programs/{programId}/show_contents/{feedId}")
    fun getProgramShowContents(
        @Path("programId") programId: String,
        @Path("feedId") feedId: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    @GET("feed/{feedId}/show_contents")
    fun getFeedShowContents(
        @Path("feedId") feedId: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    /**
     * Unlike the other feed calls, this query map allows nullable values.
     */
    @GET("feed/{feedId}")
    fun getFeedById(
        @Path("feedId") feedId: String,
        @QueryMap query: Map<String, String?>
    ): Call<FeedResponse>

    @GET("feed")
    fun getFeed(
            @QueryMap query: Map<String, String>,
    ): Call<FeedResponse>

    /**
     * Declared as suspend with a Result return type instead of a Call, so callers receive the
     * outcome directly without awaiting or enqueuing anything.
     */
    @GET("programs/{programId}/trending_searches")
    suspend fun getTrendingSearches(
        @Path("programId") programId: String
    ): Result<TrendingSearchesResponse>

    /**
     * The caller supplies the whole target URL, since the annotation has no path.
     */
    @POST
    fun postProgramMembership(
        @Url url: String,
        @Body data: JsonObject?
    ): Call<ProgramMembershipResponse>
}
