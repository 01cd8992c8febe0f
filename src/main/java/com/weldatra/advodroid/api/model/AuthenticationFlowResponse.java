package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a member's sign-in to a program: the session and the member's ids in
 * that program.
 */
public class AuthenticationFlowResponse {
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("session_token")
    private String sessionToken;

    @SerializedName("program_id")
    private String programId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("profile_id")
    private String profileId;

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getProgramId() {
        return programId;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }
}
