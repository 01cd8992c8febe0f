package com.weldatra.advodroid.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.JsonUtil;

/**
 * The signed-in member's profile, kept in the app's preferences.
 */
public class ProfileDataCacheManager {
    private static final String PROFILE = "profile";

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
        return profileData != null ? profileData : new ProfileData(null);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
