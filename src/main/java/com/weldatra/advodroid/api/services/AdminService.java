/*
 * Builds GET requests to the server's v2 API for a program's own data and hands each answer to the
 * caller's listener or error listener. Each public method fills in a path under
 * "programs/{programId}" and passes it to get, which adds the v2 API path from the ServiceInfo
 * given to the constructor and maps the answer to the class it was given. Only getProgram keeps
 * the request it gets back, so it can cancel it when the owner's lifecycle ends.
 */
package com.weldatra.advodroid.api.services;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.model.ProgramResponse;

import java.util.HashMap;

/**
 * The program's own data: the program, its channels and the member's membership (Volley).
 */
public class AdminService extends BaseService {
    public AdminService(ServiceInfo info) {
        // The info given here supplies the mV2ApiPath that get puts in front of every request
        // path.
        setServiceInfo(info);
    }

    /**
     * Sends with empty query parameters and tags the request with the relative path, not the full
     * URL. For example, "programs/42/content_channels" is requested at mV2ApiPath +
     * "programs/42/content_channels".
     */
    private <T> ApiRequest<T> get(String path, Class<T> type, String sessionId, Response.Listener<T> listener, ApiErrorListener errorListener) {
        return new ApiRequest.Builder<T>(mServiceInfo.mV2ApiPath + path, Request.Method.GET)
                .withParams(new HashMap<>())
                .withMapping(type)
                .withSessionId(sessionId)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(path)
                .execute();
    }

    /** The program; the answer is dropped when the owner is destroyed first. */
    public void getProgram(LifecycleOwner owner, String sessionId, String programId,
                           Response.Listener<ProgramResponse> listener, ApiErrorListener errorListener) {
        ApiRequest<ProgramResponse> request = get("programs/" + programId, ProgramResponse.class, sessionId, listener, errorListener);
        // The request is already sent when this observer is added, so an answer that arrives
        // before ON_DESTROY still reaches the listener.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                request.cancel();
            }
        });
    }

    /**
     * Nothing ties this request to a lifecycle, so its listener is called even after the caller's
     * screen is gone.
     */
    public void getContentChannels(String sessionId, String programId,
                                   Response.Listener<ContentChannelsResponse> listener, ApiErrorListener errorListener) {
        get("programs/" + programId + "/content_channels", ContentChannelsResponse.class, sessionId, listener, errorListener);
    }

    public void getProgramMembershipV2(String sessionId, String programId,
                                       Response.Listener<ProgramMembershipResponse> listener, ApiErrorListener errorListener) {
        get("programs/" + programId + "/program_memberships", ProgramMembershipResponse.class, sessionId, listener, errorListener);
    }
}
