package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.JsonParser;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import java.util.Collections;
import java.util.HashMap;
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

    /** Changes the member's settings in the program (a program_memberships JSON); waits for the answer. */
    public void updateProgramMembership(String sessionId, String programId, String json)
            throws ExecutionException, InterruptedException {
        send(sessionId, "programs/" + programId + "/program_memberships", Request.Method.PUT, Collections.emptyMap(),
                JsonParser.parseString(json));
    }

    /** Asks the server for a link that invites coworkers to the program. */
    public void createInviteLink(String sessionId, String programId, Response.Listener<InviteFriendsLinkModel> listener,
                                 ApiErrorListener errorListener) {
        String path = mServiceInfo.mV2ApiPath + "invite_links";
        new ApiRequest.Builder<InviteFriendsLinkModel>(path, Request.Method.POST)
                .withBody(Collections.singletonMap("program_id", programId))
                .withMapping(InviteFriendsLinkModel.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(path)
                .execute();
    }

    /** Asks the server for a link's preview: its address, title, description and image. */
    public void getLinkPreview(String sessionId, String programId, String url,
                               Response.Listener<LinkPreviewResponse> listener, ApiErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        String path = mServiceInfo.mV2ApiPath + "programs/" + programId + "/link_preview";
        new ApiRequest.Builder<LinkPreviewResponse>(path, Request.Method.GET)
                .withParams(params)
                .withMapping(LinkPreviewResponse.class)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(path)
                .execute();
    }

    /** Saves the member's edited profile in the program; answers the profile as the server keeps it. */
    public void updateProfile(String sessionId, ProfileData profileData, String advocateId, String programId,
                              Response.Listener<ProfileDataResponse> listener, ApiErrorListener errorListener) {
        String path = mServiceInfo.mV2ApiPath + "programs/" + programId + "/profiles/" + advocateId;
        new ApiRequest.Builder<ProfileDataResponse>(path, Request.Method.PUT)
                .withMapping(ProfileDataResponse.class)
                .withBody(profileData)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(path)
                .execute();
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
