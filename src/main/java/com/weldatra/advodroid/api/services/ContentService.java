/*
 * Builds and immediately executes requests to the v2 content API, using the ServiceInfo given to
 * the constructor and the caller's session id. Every method collects query parameters in a map
 * that always carries the program id, and the list calls add page size and older-than cursor only
 * when those are not blank. Each method appends path segments to mServiceInfo.mV2ApiPath and joins
 * the path with an id to form a tag. All methods except markContentViewed map the reply to a model
 * class and report to the supplied listeners; that method attaches none.
 */
package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Content API for getting user list of bookmarks, following list, submitted contents and submission data
 */
public class ContentService extends BaseService {
    /**
     * Every request method reads mServiceInfo, so the info has to be set here before any of them
     * is called.
     */
    public ContentService(ServiceInfo info) {
        setServiceInfo(info);
    }

    /**
     * Get user list of bookmarks
     * @param sessionId
     * @param profileId
     * @param programId
     * @param olderThanId
     * @param pageSize
     * @param contentListFilterType
     * @param listener
     * @param errorListener
     * @return ApiRequest
     */
    public ApiRequest<FeedResponse> getBookmarks(String sessionId, String profileId,
                                                 String programId, final String olderThanId,
                                                 final String pageSize,
                                                 final ApplicationConstants.ContentListFilterType contentListFilterType,
                                                 Response.Listener<FeedResponse> listener,
                                                 ApiErrorListener errorListener) {
        // For example, pageSize "20", a blank olderThanId and the UNREAD filter give program,
        // page_size=20 and viewed=false.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);
        // isNotBlank rejects null, empty and whitespace-only values, so the parameter is left out
        // rather than sent empty.
        if (StringUtils.isNotBlank(pageSize)) {
            parameters.put("page_size", pageSize);
        }

        if (StringUtils.isNotBlank(olderThanId)) {
            parameters.put("older_than_id", olderThanId);
        }

        // Only the UNREAD filter narrows the list; any other filter type, or null, sends no viewed
        // parameter.
        if (contentListFilterType == ApplicationConstants.ContentListFilterType.UNREAD) {
            parameters.put("viewed", "false");
        }

        // profileId goes into the path as given; for example, "p1" yields
        // "profiles/p1/contents/bookmarked" after the v2 path.
        String path = mServiceInfo.mV2ApiPath + "profiles/" + profileId + "/contents/bookmarked";
        // The program id is appended with no separator; for example, program "p" gives a tag
        // ending in "/bookmarkedp".
        String tag = path + programId;
        // Built as a GET, mapped to FeedResponse and executed before it is returned. As in every
        // method of this class, withApiV1Url is handed the v2 path.
        return new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();

    }

    /**
     * Gets the list of contents submitted by the user
     * @param sessionId
     * @param profileId
     * @param programId
     * @param olderThanId
     * @param pageSize
     * @param listener
     * @param errorListener
     * @return ApiRequest
     */
    public ApiRequest<FeedResponse> getRecentActivity(String sessionId, String profileId,
                                                      String programId, final String olderThanId,
                                                      final String pageSize,
                                                      Response.Listener<FeedResponse> listener,
                                                      ApiErrorListener errorListener) {
        Map<String, String> parameters = new HashMap<String, String>();
        // The program is put even when it is null or blank; only page size and cursor are checked.
        parameters.put("program", programId);
        if (StringUtils.isNotBlank(pageSize)) {
            parameters.put("page_size", pageSize);
        }

        if (StringUtils.isNotBlank(olderThanId)) {
            parameters.put("older_than_id", olderThanId);
        }

        // Differs from the bookmarks path only in the last segment, "submitted", and applies no
        // viewed filter.
        String path = mServiceInfo.mV2ApiPath + "profiles/" + profileId + "/contents/submitted";
        String tag = path + programId;
        return new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Lists the reactions of one type on one content item, paged like the feed lists. Unlike those
     * lists, the tag is built from the content id rather than the program.
     */
    public ApiRequest<ReactionsResponse> getReactionForContent(String sessionId, String contentId,
                                                               String programId, String type,
                                                               final String olderThanId, final String pageSize,
                                                               Response.Listener<ReactionsResponse> listener,
                                                               ApiErrorListener errorListener) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);
        if (StringUtils.isNotBlank(pageSize)) {
            parameters.put("page_size", pageSize);
        }

        if (StringUtils.isNotBlank(olderThanId)) {
            parameters.put("older_than_id", olderThanId);
        }

        // For example, contentId "c9" and type "t" give a path ending in
        // "contents/c9/reactions/t". The tag repeats the id, ending in "reactions/tc9".
        String path = mServiceInfo.mV2ApiPath + "contents/" + contentId + "/reactions/" + type;
        String tag = path + contentId;
        // The reply is mapped to ReactionsResponse rather than FeedResponse.
        return new ApiRequest.Builder<ReactionsResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(ReactionsResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Returns the feed of contents the user follows
     * @param sessionId
     * @param profileId
     * @param programId
     * @param listener
     * @param errorListener
     * @return
     */
    public ApiRequest<FeedResponse> getFollowing(String sessionId, String profileId,
                                                 String programId,
                                                 Response.Listener<FeedResponse> listener,
                                                 ApiErrorListener errorListener) {
        // Only the program is sent; this list takes no page size or older-than cursor.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        String path = mServiceInfo.mV2ApiPath + "profiles/" + profileId + "/contents/following";
        String tag = path + programId;
        return new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Get the submission stats of a user
     * @param sessionId
     * @param by
     * @param programId
     * @param listener
     * @param errorListener
     * @return
     */
    public ApiRequest<SubmissionStatsResponse> getSubmissionStats(String sessionId,
                                                                  String by,
                                                                  String programId,
                                                                  Response.Listener<SubmissionStatsResponse> listener,
                                                                  ApiErrorListener errorListener) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        // The by argument fills the profile segment of the path and is also appended to the tag.
        String path = mServiceInfo.mV2ApiPath + "profiles/" + by + "/submission_stats";
        String tag = path + by;
        return new ApiRequest.Builder<SubmissionStatsResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(SubmissionStatsResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Get url required to upload video
     * @param sessionId
     * @param by
     * @param programId
     * @param listener
     * @param errorListener
     * @return
     */
    public ApiRequest<VideoUploadUrlResponse> getVideoUploadUrl(String sessionId,
                                                                String by,
                                                                String programId,
                                                                Response.Listener<VideoUploadUrlResponse> listener,
                                                                ApiErrorListener errorListener) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        // The path is fixed, so by only changes the tag; the program is the one query value sent.
        String path = mServiceInfo.mV2ApiPath + "submissions/video_upload_url";
        String tag = path + by;
        return new ApiRequest.Builder<VideoUploadUrlResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(VideoUploadUrlResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Getting the summary of the user's submissions
     * @param sessionId
     * @param programId
     * @param listener
     * @param errorListener
     * @return
     */
    public ApiRequest<SubmitSummaryResponse> getUserSubmissionSummary(String sessionId,
                                                                        String programId,
                                                                        Response.Listener<SubmitSummaryResponse> listener,
                                                                        ApiErrorListener errorListener) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);

        // The request names no profile in its path; it carries only the session id and the
        // program.
        String path = mServiceInfo.mV2ApiPath + "submissions/summary";
        String tag = path + programId;
        return new ApiRequest.Builder<SubmitSummaryResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(SubmitSummaryResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /**
     * Getting the list of user submissions of the given summary type
     * @param sessionId
     * @param programId
     * @param summaryType
     * @param olderThanId
     * @param pageSize
     * @param listener
     * @param errorListener
     * @return
     */
    public ApiRequest<FeedResponse> getUserSubmissionSummaryList(String sessionId,
                                                                 String programId,
                                                                 final String summaryType,
                                                                 final String olderThanId,
                                                                 final String pageSize,
                                                                 Response.Listener<FeedResponse> listener,
                                                                 ApiErrorListener errorListener) {
        // Page size and cursor follow the same non-blank rules as the list calls above.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("program", programId);
        if (StringUtils.isNotBlank(pageSize)) {
            parameters.put("page_size", pageSize);
        }

        if (StringUtils.isNotBlank(olderThanId)) {
            parameters.put("older_than_id", olderThanId);
        }

        // summaryType becomes the last path segment; for example, "x" gives a path ending in
        // "submissions/summary/x" and a tag ending in "summary/x" followed by the program id.
        String path = mServiceInfo.mV2ApiPath + "submissions/summary/" + summaryType;
        String tag = path + programId;
        return new ApiRequest.Builder<FeedResponse>(path, Request.Method.GET)
                .withParams(parameters)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(tag)
                .withApiV1Url(mServiceInfo.mV2ApiPath)
                .execute();
    }

    /** Tells the server the member has read the content (it leaves the unread lists). */
    public ApiRequest<Object> markContentViewed(String sessionId, String programId, String contentId) {
        // Sends a POST to the content's views path with the program as its only parameter. No
        // mapping, listener or error listener is attached, so the caller gets no outcome through
        // this call, and the tag is the bare path.
        String path = mServiceInfo.mV2ApiPath + "contents/" + contentId + "/views";
        return new ApiRequest.Builder<Object>(path, Request.Method.POST)
                .withParams(java.util.Collections.singletonMap("program", programId))
                .withSessionId(sessionId)
                .withTag(path)
                .execute();
    }
}
