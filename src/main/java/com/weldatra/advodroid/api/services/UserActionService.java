package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.util.Collections;
import java.util.Map;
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
        return send(sessionId, "contents/" + contentId + "/reactions/like", like ? Request.Method.POST : Request.Method.DELETE,
                Collections.singletonMap("program", programId), null);
    }

    /** Bookmarks (on) or un-bookmarks a content for the member; waits for the answer. */
    public FeedResponse bookmarkContent(String sessionId, String programId, String contentId, boolean bookmark)
            throws ExecutionException, InterruptedException {
        return send(sessionId, "contents/" + contentId + "/bookmarks", bookmark ? Request.Method.POST : Request.Method.DELETE,
                Collections.singletonMap("program", programId), null);
    }

    /** Sends the member's answer to a question (dismiss: the member puts the card away); waits for the answer. */
    public void answerQuestion(String sessionId, String programId, String contentId, String answer, boolean dismiss)
            throws ExecutionException, InterruptedException {
        String path = (dismiss ? "contents/" : "questions/") + contentId + (dismiss ? "/dismiss" : "/answers");
        send(sessionId, path, Request.Method.POST, Collections.singletonMap("program", programId),
                Collections.singletonMap("answer", answer));
    }

    /** Follows (on) or unfollows a channel of the program for the member; waits for the answer. */
    public void followChannel(String sessionId, String programId, String channelId, boolean follow)
            throws ExecutionException, InterruptedException {
        send(sessionId, "programs/" + programId + "/content_channels/" + channelId + (follow ? "/follow" : "/unfollow"),
                Request.Method.PUT, Collections.emptyMap(), null);
    }

    /** Sends one of the member's actions (with a JSON body unless null) and waits for the answer. */
    private FeedResponse send(String sessionId, String path, int method, Map<String, String> params, Object body)
            throws ExecutionException, InterruptedException {
        RequestFuture<FeedResponse> future = RequestFuture.newFuture();
        ApiRequest.Builder<FeedResponse> request = new ApiRequest.Builder<FeedResponse>(mServiceInfo.mV2ApiPath + path, method)
                .withParams(params)
                .withMapping(FeedResponse.class)
                .withSessionId(sessionId)
                .withListener(future)
                .withErrorListener(future)
                .withTag(path);
        if (body != null) {
            request.withBody(body);
        }
        request.execute();
        return future.get();
    }
}
