/*
 * Declares the Retrofit calls for feed content and member submissions: reading feeds and stats,
 * reactions, flagging, getting upload URLs, and sending or changing posts. Most calls name the
 * program either in the path or through a "program" query parameter. Paged or filtered feeds take
 * a query map, and getFeedByUrl accepts a URL from the caller in place of a fixed path. Every
 * method returns an unexecuted Call, so callers choose whether to run it synchronously, enqueue it
 * or await it.
 */
package com.weldatra.advodroid.api.retrofit

import com.google.gson.JsonObject
import com.weldatra.advodroid.activityfeed.stats.model.StatsResponse
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse
import com.weldatra.advodroid.api.model.MessageIdResponse
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.SubmissionStatsResponse
import com.weldatra.advodroid.api.model.SubmitSummaryResponse
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse
import com.weldatra.advodroid.model.InitiativeDataResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ContentApiService {
    @GET("programs/{programId}/feed/{feedId}/stats")
    fun getFeedStats(
        @Path("programId") programId: String,
        @Path("feedId") feedId: String
    ): Call<StatsResponse>

    /**
     * Sends no body; the content is identified only by the two path ids.
     */
    @POST("programs/{programId}/contents/{feedId}/flag")
    fun flagContent(
        @Path("programId") programId: String,
        @Path("feedId") feedId: String
    ): Call<ResponseBody>

    /**
     * Filtering or paging values for the reactions list come from the caller's query map.
     */
    @GET("contents/{feedId}/reactions/{reactionType}")
    fun getReactions(
        @Path("feedId") feedId: String,
        @Path("reactionType") reactionType: String,
        @QueryMap query: Map<String, String>,
    ): Call<ReactionsResponse>

    /**
     * fileName is not marked encoded, so Retrofit escapes characters such as "/" within it and the
     * name stays a single path segment.
     */
    @GET("submissions/video_upload_url/{fileName}")
    fun getVideoUploadUrl(
        @Path("fileName") fileName: String,
        @Query("program") program: String
    ): Call<VideoUploadUrlResponse>

    /**
     * The JSON body describes the images, and the reply carries the upload URLs for them.
     */
    @POST("submissions/multi_image_upload_urls")
    fun postMultiImageUploadUrls(
        @Query("program") program: String,
        @Body data: JsonObject?
    ): Call<ImageUploadUrlResponse>

    /**
     * Sends a new post (a link, photos or a video) to the given channels; the server publishes it
     * or queues it for review, as the member's role allows.
     */
    @POST("submissions")
    fun submitContent(
        @Query("program") program: String,
        @Body data: JsonObject
    ): Call<FeedResponse>

    /** Changes one of the member's posts (its title, description, channels, publish settings). */
    @PUT("submissions/{contentId}")
    fun updateContent(
        @Path("contentId") contentId: String,
        @Query("program") program: String,
        @Body data: JsonObject
    ): Call<FeedResponse>

    @GET("submissions/summary")
    fun getSubmitSummary(@Query("program") program: String): Call<SubmitSummaryResponse>

    /**
     * submissionState becomes the final path segment, so one method serves every state the server
     * accepts there.
     */
    @GET("submissions/summary/{submissionState}")
    fun getSubmissionsByState(
        @Path("submissionState") submissionState: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    /**
     * The submitted, bookmarked and program feeds all take paging or filter values from the
     * caller's query map.
     */
    @GET("profiles/{advocateId}/contents/submitted")
    fun getSubmittedFeed(
        @Path("advocateId") advocateId: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    @GET("profiles/{profileId}/submission_stats")
    fun getSubmissionStats(
        @Path("profileId") profileId: String,
        @Query("program") program: String
    ): Call<SubmissionStatsResponse>


    @GET("programs/{programId}/feed")
    fun getProgramFeed(
        @Path("programId") programId: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    @GET("profiles/{advocateId}/contents/bookmarked")
    fun getBookmarkedFeed(
        @Path("advocateId") advocateId: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    @GET("profiles/{profileId}/contents/following")
    fun getFollowingFeed(
        @Path("profileId") profileId: String,
        @Query("program") program: String
    ): Call<FeedResponse>

    /**
     * Retrofit sends one ids[] parameter per array element, so ["a","b"] becomes two ids[]
     * entries; an empty array sends none.
     */
    @GET("programs/{programId}/initiative_tags")
    fun getInitiativeTags(
        @Path("programId") programId: String,
        @Query("ids[]") ids: Array<String>
    ): Call<InitiativeDataResponse>

    /**
     * The caller's URL replaces any annotation path: a full URL is used as is, and a relative one
     * is resolved against the base URL.
     */
    @GET
    fun getFeedByUrl(
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): Call<FeedResponse>

    /**
     * The trailing slash is part of the request path.
     */
    @GET("programs/{programId}/messages/{messageId}/")
    fun getMessage(
        @Path("programId") programId: String,
        @Path("messageId") messageId: String
    ): Call<MessageIdResponse>

}
