package com.weldatra.advodroid.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

/**
 * The signed-in member's profile and membership of the current program, kept in the app's
 * preferences.
 */
public class ProfileDataCacheManager {
    private static final String PROFILE = "profile";
    private static final String MEMBERSHIP = "program_membership";

    private final SharedPreferences prefs;

    public ProfileDataCacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("profile_cache", Context.MODE_PRIVATE);
    }

    public void saveProfileData(ProfileData profileData) {
        prefs.edit().putString(PROFILE, JsonUtil.objToString(profileData)).apply();
    }

    /** The stored profile, or an empty one when none is stored. */
    public ProfileData getProfileData() {
        ProfileData profileData = JsonUtil.parseJSON(prefs.getString(PROFILE, null), ProfileData.class);
        return profileData != null ? profileData : new ProfileData((String) null);
    }

    public void saveProgramMembership(ProgramMembership membership) {
        prefs.edit().putString(MEMBERSHIP, JsonUtil.objToString(membership)).apply();
    }

    /** The stored membership, or an empty one (no role) when none is stored. */
    public ProgramMembership getProgramMembership() {
        ProgramMembership membership = JsonUtil.parseJSON(prefs.getString(MEMBERSHIP, null), ProgramMembership.class);
        return membership != null ? membership : new ProgramMembership();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
