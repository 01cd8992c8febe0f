package com.weldatra.advodroid.userprofile.data;

import com.google.gson.annotations.SerializedName;

/**
 * A member's profile page as the profile service answers it: the profile's own id and the user
 * it belongs to.
 */
public class ProfileData {
    @SerializedName("id")
    private String id;

    @SerializedName("program_id")
    private String programId;

    @SerializedName("user")
    private User user;

    @SerializedName("profile")
    private com.weldatra.advodroid.userprofile.ProfileData profile;

    public ProfileData() {
    }

    /** The page of the member's own profile as the app keeps it. */
    public ProfileData(com.weldatra.advodroid.userprofile.ProfileData profile) {
        this.id = profile.getId();
        this.profile = profile;
    }

    public com.weldatra.advodroid.userprofile.ProfileData profile() {
        return profile;
    }

    public static class User {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String programId() {
        return programId;
    }

    public User getUser() {
        return user;
    }
}
