package com.weldatra.advodroid.api.services

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.FeedResponse
import com.weldatra.advodroid.api.retrofit.ContentApiService
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.util.JsonUtil
import java.io.IOException
import javax.inject.Inject

/**
 * Sends a member's post to the server: its type, text, link or media addresses, channels and
 * publish settings. A draft or an archived post, or one the member chose not to publish now, is not
 * asked to be published.
 */
class SubmitContentService @Inject constructor(private val retrofitHelper: RetrofitHelper) {

    /** Sends the changes to the member's post and waits for the answer; throws when refused. */
    @Throws(IOException::class)
    fun update(model: SubmitContentViewModel) {
        val response = retrofitHelper.getRetrofit("").create(ContentApiService::class.java)
            .updateContent(model.contentId, StateManager.getProgramId(), body(model, emptyList())).execute()
        if (!response.isSuccessful) {
            throw IOException("The server refused the change: " + response.code())
        }
    }

    /** Sends the post and waits for the server's answer; throws when the server refuses it. */
    @Throws(IOException::class)
    fun submit(model: SubmitContentViewModel, mediaUrls: List<String>): FeedResponse {
        val response = retrofitHelper.getRetrofit("").create(ContentApiService::class.java)
            .submitContent(StateManager.getProgramId(), body(model, mediaUrls)).execute()
        if (!response.isSuccessful || response.body() == null) {
            throw IOException("The server refused the post: " + response.code())
        }
        return response.body()!!
    }

    private fun body(model: SubmitContentViewModel, mediaUrls: List<String>): JsonObject {
        val body = JsonObject()
        body.addProperty("content_type", JsonUtil.getGson().toJsonTree(model.contentType).asString)
        body.addProperty("title", model.mTitleText)
        body.addProperty("description", model.mDescriptionText)
        body.addProperty("url", model.mLinkUrl)
        body.add("image_urls", JsonUtil.getGson().toJsonTree(mediaUrls))
        val channels = JsonArray()
        model.mContentChannelIds.forEach { channels.add(it) }
        body.add("content_channel_ids", channels)
        body.addProperty("publish", model.publicationState != "draft" && model.publicationState != "archived" && model.publishNow)
        body.addProperty("commentable", model.commentable)
        body.addProperty("shareable", model.shareable)
        body.addProperty("translatable", model.translatable)
        return body
    }
}
