/*
 * Builds the POST that starts a member's session in a program. The body is {"email": email}, and
 * the request carries no session id. The request is returned, so the caller can keep it and cancel
 * it.
 */
package com.weldatra.advodroid.api.services;

import com.android.volley.Request;
import com.android.volley.Response;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.base.BaseService;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.Collections;

/**
 * Signing a member in to a program.
 */
public class AuthenticationService extends BaseService {
    public AuthenticationService(ServiceInfo info) {
        setServiceInfo(info);
    }

    /** Starts a session for the member with the email in the program. */
    public ApiRequest<AuthenticationFlowResponse> authenticate(String programId, String email,
                                                               Response.Listener<AuthenticationFlowResponse> listener,
                                                               ApiErrorListener errorListener) {
        // For example, programId "7" gives mV2ApiPath + "programs/7/sessions/authentications".
        // This full URL is also the request's tag.
        String path = mServiceInfo.mV2ApiPath + "programs/" + programId + "/sessions/authentications";
        // There is no withSessionId here, unlike the other services' requests.
        return new ApiRequest.Builder<AuthenticationFlowResponse>(path, Request.Method.POST)
                .withBody(Collections.singletonMap("email", email))
                .withMapping(AuthenticationFlowResponse.class)
                .withListener(listener)
                .withErrorListener(errorListener)
                .withTag(path)
                .execute();
    }
}
