package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.userprofile.data.ProfileData;

/**
 * A member's profile as the profile endpoint answers it.
 */
public class ProfileDataResponse {
    @SerializedName("data")
    private ProfileData data;

    public ProfileData getData() {
        return data;
    }
}
