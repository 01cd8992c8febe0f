/*
 * Declares the Retrofit endpoints for profiles, feed content paths, engagements, invite and
 * trackable links, topic members, org charts, channel following, avatar upload, reactions and the
 * forget-me request. Retrofit builds the implementation, so each method maps only through its
 * annotations: the HTTP verb and relative path, then @Path, @Query, @QueryMap, @Body, @Tag and
 * @Part parameters filling the request. Non-suspend methods return a Call that the caller must
 * execute or enqueue. Suspend methods return a Result directly instead.
 */
package com.weldatra.advodroid.api.retrofit

import com.android.volley.NetworkResponse
import com.google.gson.JsonObject
import com.weldatra.advodroid.api.model.EngagementResponse
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel
import com.weldatra.advodroid.api.model.ProfileDataResponse
import com.weldatra.advodroid.api.model.SingleContentChannelResponse
import com.weldatra.advodroid.api.model.TrackableLinksResponse
import com.weldatra.advodroid.api.model.channels.TopicMembersResponse
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

interface UserActionApiService {
    @GET("programs/{programId}/profiles/{userId}")
    fun getProfile(
        @Path("programId") programId: String,
        @Path("userId") userId: String,
    ): Call<ProfileDataResponse>

    /**
     * Without encoded = true, Retrofit percent-encodes the value, including '/' and '%'. A caller
     * passing "feeds/1" therefore reaches one segment "feeds%2F1", not two segments.
     */
    @GET("{path}")
    fun getPath(@Path("path") path: String): Call<FeedResponse>

    @PUT("{path}")
    fun putPath(@Path("path") path: String): Call<FeedResponse>

    @POST("{path}")
    fun postPath(@Path("path") path: String): Call<FeedResponse>

    @PUT
    fun putUrl(@Url url: String): Call<NetworkResponse>

    /**
     * encoded = true leaves slashes and existing escapes as the caller wrote them, so a
     * multi-segment path such as "feeds/1/items" keeps its structure.
     */
    @PUT("{path}")
    fun putEncodedPath(
        @Path(value = "path", encoded = true) path: String,
        @Body body: JsonObject?
    ): Call<FeedResponse>

    /**
     * The JsonObject goes in as a request tag, not a body, because a GET sends no body.
     * Interceptors can read it back from the built Request by its class.
     */
    @GET("{path}")
    fun getEncodedPath(
        @Path(value = "path", encoded = true) path: String,
        @Tag body: JsonObject?
    ): Call<FeedResponse>

    @POST("{path}")
    fun postEncodedPath(
        @Path(value = "path", encoded = true) path: String,
        @Body body: JsonObject?
    ): Call<FeedResponse>

    /**
     * programId is sent as the query parameter "program", e.g. contents/42/engagements?program=7.
     */
    @POST("contents/{feedId}/engagements")
    fun createEngagement(
        @Path("feedId") feedId: String,
        @Query("program") programId: String,
        @Body body: JsonObject?
    ): Call<EngagementResponse>

    @GET("programs/{programId}/profiles/{userId}/edit")
    fun getProfileForEdit(
        @Path("programId") programId: String,
        @Path("userId") userId: String
    ): Call<ProfileDataResponse>

    /**
     * The map entries are appended as query parameters alongside the JSON body.
     */
    @PUT("programs/{programId}/profiles/{userId}")
    suspend fun updateProfile(
        @Path("programId") programId: String,
        @Path("userId")  userId: String,

        @QueryMap params: Map<String, String>,
        @Body body: JsonObject
    ): Result<ProfileDataResponse>

    @POST("invite_links")
    fun createInviteLink(@Body body: JsonObject?): Call<InviteFriendsLinkModel>

    @POST("contents/{feedId}/trackable_links")
    fun createTrackableLinks(
        @Path("feedId") feedId: String,
        @Query("program") programId: String
    ): Call<TrackableLinksResponse>

    @GET("programs/{programId}/content_channels/{topicId}/members")
    @JvmSuppressWildcards
    fun getTopicMembers(
            @Path("programId") programId: String,
            @Path("topicId") topicId: String,
            @QueryMap params: Map<String, String>
    ): Call<TopicMembersResponse>

    @GET("programs/{programId}/profiles/{userId}/organization")
    @JvmSuppressWildcards
    fun getOrgChart(
            @Path("programId") programId: String,
            @Path("userId") userId: String,
            @QueryMap params: Map<String, String>,
    ): Call<OrgChartResponse>

    /**
     * The whole relative path comes from userId. Because it is not marked encoded, any slash in it
     * is escaped rather than treated as a separator.
     */
    @PUT("{userId}")
    suspend fun putUserProfile(
            @Path("userId") userId: String,
            @QueryMap params: Map<String, String>,
            @Body body: JsonObject
    ): Result<ProfileDataResponse>

    @POST("{userId}")
    suspend fun postUserProfile(
            @Path("userId") userId: String,
            @QueryMap params: Map<String, String>,
            @Body body: JsonObject
    ): Result<ProfileDataResponse>

    /**
     * The last segment is caller-chosen, so the same method serves whichever action word the
     * caller puts in follow.
     */
    @PUT("programs/{programId}/content_channels/{channelId}/{follow}")
    fun followContentChannel(
            @Path("programId") programId: String,
            @Path("channelId") channelId: String,
            @Path("follow") follow: String
    ): Call<SingleContentChannelResponse>

    @Multipart
    @POST("profiles/{userId}/avatar")
    fun uploadAvatar(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, String>,
        @Part filePart: MultipartBody.Part
    ): Call<ResponseBody>

    @DELETE("programs/{programId}/profiles/forget_me")
    suspend fun forgetMe(
        @Path("programId") programId: String
    ): Result<ResponseBody>


    /**
     * Adding and removing a reaction share this path and differ only in verb: POST here, DELETE
     * below.
     */
    @POST("contents/{feedId}/reactions/{reactionType}")
    fun addReaction(
            @Path("feedId") feedId: String,
            @Path("reactionType") reactionType: String,
            @Query("program") programId: String
    ): Call<ResponseBody>

    @DELETE("contents/{feedId}/reactions/{reactionType}")
    fun removeReaction(
            @Path("feedId") feedId: String,
            @Path("reactionType") reactionType: String,
            @Query("program") programId: String
    ): Call<ResponseBody>
}
