package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * The member's place in a program: its status and role there.
 */
public class ProgramMembership {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("role")
    private String role;

    @SerializedName("program_id")
    private String programId;

    @SerializedName("profile_id")
    private String profileId;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }


    public String getProgramId() {
        return programId;
    }

    public String getProfileId() {
        return profileId;
    }
}
