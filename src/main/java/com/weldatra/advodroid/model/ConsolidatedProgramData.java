package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import java.util.List;
import java.util.Map;

/**
 * What the server answers for the programs of a session or a look-up: the programs and, for a
 * session, the member's membership and the program's feature flags.
 */
public class ConsolidatedProgramData {
    @SerializedName("programs")
    private List<Program> programs;

    @SerializedName("program_membership")
    private ProgramMembership programMembership;

    @SerializedName("feature_flags")
    private Map<String, Boolean> featureFlags;

    private transient ProfileData profileData;

    public List<Program> getPrograms() {
        return programs;
    }

    public ProgramMembership getProgramMembership() {
        return programMembership;
    }

    public Map<String, Boolean> getFeatureFlags() {
        return featureFlags;
    }

    public void setProfileDate(ProfileData profileData) {
        this.profileData = profileData;
    }
}
