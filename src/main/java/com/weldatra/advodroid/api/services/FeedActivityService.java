package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Feed activity api that returns list of feeds
 */
public class FeedActivityService extends BaseService {

    public FeedActivityService(ServiceInfo info) {
        setServiceInfo(info);
    }

    /**
     * fetches a single feed item
     * @param contentId
     * @param sessionId
     * @param programId
     * @param listener
     * @param errorListener
     */
    public void fetchFeedItem(final String contentId, String sessionId, final String programId,
                              Response.Listener<FeedResponse> listener,
                              ApiErrorListener errorListener) {

        // Unlike ContentService, these methods return nothing. Paths use mV2ApiPath while
        // mV1ApiPath is passed to withApiV1Url.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        String path = mServiceInfo.mV2ApiPath + "feed/" + contentId;
        final String tag = path + programId;

        new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV1ApiPath)
                .execute();
    }

    /**
     * fetches feed items
     *
     * @param sessionId
     * @param programId
     * @param sinceId sent as older_than_id, requesting feed items older than this id
     * @param untilId sent as newer_than_id, requesting feed items newer than this id
     * @param contentChannel filter the feed based on content channel
     * @param pageSize
     * @param featured true will only return featured feed items
     * @param personalized true will only return personalized feed items
     * @param width
     * @param listener
     * @param errorListener
     */
    public void fetchFeed(String sessionId, final String programId, final String sinceId,
                          final String untilId, final String contentChannel, final String pageSize,
                          final boolean featured,
                          final boolean personalized, final String width,
                          Response.Listener<FeedResponse> listener,
                          ApiErrorListener errorListener) {

        // Optional parameters here are checked only for null, not blank, so an empty string is
        // still sent, for example page_size with an empty value.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        if (sinceId != null) {
            parameters.put("older_than_id", sinceId);
        }

        if (untilId != null) {
            parameters.put("newer_than_id", untilId);
        }

        if (contentChannel != null) {
            parameters.put("content_channel", contentChannel);
        }

        if (pageSize != null) {
            parameters.put("page_size", pageSize);
        }

        // featured is sent as "true" but personalized as "1". A false flag omits its parameter
        // rather than sending false.
        if (featured) {
            parameters.put("featured", "true");
        }

        if (personalized) {
            parameters.put("personalized", "1");
        }

        // width is put unconditionally, so a null width is stored in the map as a null value.
        parameters.put("width", width);

        String path = mServiceInfo.mV2ApiPath + "feed";
        // The tag ignores paging and filters, so all fetchFeed calls for one program share a tag.
        final String tag = path + programId;

        new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV1ApiPath)
                .execute();
    }
}
