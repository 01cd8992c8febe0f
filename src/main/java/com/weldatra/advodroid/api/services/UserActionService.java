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
