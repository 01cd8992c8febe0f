package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.util.Collections;
import java.util.concurrent.ExecutionException;

/**
 * The member's actions on the API (Volley).
 */
public class UserActionService extends BaseService {
    public UserActionService(ServiceInfo info) {
        setServiceInfo(info);
    }

    /** Adds (on) or takes back the member's like of a content; waits for the answer. */
    public FeedResponse likeContent(String sessionId, String programId, String contentId, boolean like)
            throws ExecutionException, InterruptedException {
        return send(sessionId, programId, "contents/" + contentId + "/reactions/like", like);
    }

    /** Bookmarks (on) or un-bookmarks a content for the member; waits for the answer. */
    public FeedResponse bookmarkContent(String sessionId, String programId, String contentId, boolean bookmark)
            throws ExecutionException, InterruptedException {
        return send(sessionId, programId, "contents/" + contentId + "/bookmarks", bookmark);
    }

    /** Sends the member's answer to a question (dismiss: the member puts the card away); waits for the answer. */
    public void answerQuestion(String sessionId, String programId, String contentId, String answer, boolean dismiss)
            throws ExecutionException, InterruptedException {
        RequestFuture<FeedResponse> future = RequestFuture.newFuture();
        String path = (dismiss ? "contents/" : "questions/") + contentId + (dismiss ? "/dismiss" : "/answers");
        new ApiRequest.Builder<FeedResponse>(mServiceInfo.mV2ApiPath + path, Request.Method.POST)
                .withParams(Collections.singletonMap("program", programId))
                .withBody(Collections.singletonMap("answer", answer))
                .withListener(future)
                .withErrorListener(future)
                .withTag(path)
                .withSessionId(sessionId)
                .execute();
        future.get();
    }

    /** Follows (on) or unfollows a channel of the program for the member; waits for the answer. */
    public void followChannel(String sessionId, String programId, String channelId, boolean follow)
            throws ExecutionException, InterruptedException {
        RequestFuture<FeedResponse> future = RequestFuture.newFuture();
        String path = "programs/" + programId + "/content_channels/" + channelId + (follow ? "/follow" : "/unfollow");
        new ApiRequest.Builder<FeedResponse>(mServiceInfo.mV2ApiPath + path, Request.Method.PUT)
                .withListener(future)
                .withErrorListener(future)
                .withTag(path)
                .withSessionId(sessionId)
                .execute();
        future.get();
    }

    private FeedResponse send(String sessionId, String programId, String path, boolean on)
            throws ExecutionException, InterruptedException {
        RequestFuture<FeedResponse> future = RequestFuture.newFuture();
        new ApiRequest.Builder<FeedResponse>(mServiceInfo.mV2ApiPath + path, on ? Request.Method.POST : Request.Method.DELETE)
                .withParams(Collections.singletonMap("program", programId))
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(future)
                .withErrorListener(future)
                .withTag(path)
                .execute();
        return future.get();
    }
}
