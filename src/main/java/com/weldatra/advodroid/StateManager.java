package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.JsonUtil;

/**
 * The signed-in state of the app, kept in its preferences so it outlives a restart: the session,
 * the current program and the member's ids in it. Each getter has a form with a Context (older
 * callers) and one without (the running application).
 */
public final class StateManager {
    private static final String PREFS = "state";
    private static final String SESSION_ID = "session_id";
    private static final String SESSION_TOKEN = "session_token";
    public static final String PROGRAM_ID = "program_id";
    private static final String USER_ID = "user_id";
    private static final String PROFILE_ID = "profile_id";
    private static final String MEMBERSHIP_ID = "program_membership_id";
    private static final String MEMBERSHIP_STATUS = "program_membership_status";

    private StateManager() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(WeldaTraApplication.getInstance());
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getSessionId(Context context) {
        return prefs(context).getString(SESSION_ID, null);
    }

    public static String getSessionId() {
        return getSessionId(WeldaTraApplication.getInstance());
    }

    public static String getSessionToken() {
        return prefs().getString(SESSION_TOKEN, null);
    }

    /** Starts the session of a member in a program, as the server handed it out at sign-in. */
    public static void setSession(String sessionId, String sessionToken, String programId, String userId, String profileId) {
        prefs().edit().putString(SESSION_ID, sessionId).putString(SESSION_TOKEN, sessionToken)
                .putString(PROGRAM_ID, programId).putString(USER_ID, userId).putString(PROFILE_ID, profileId).apply();
    }

    /** The assistant's hint for its search field (from the assistant's bootstrap). */
    public static String getQueryHint() {
        return prefs().getString("query_hint", null);
    }

    public static void setQueryHint(String hint) {
        prefs().edit().putString("query_hint", hint).apply();
    }

    public static String getProgramId() {
        return prefs().getString(PROGRAM_ID, null);
    }

    public static String programId() {
        return getProgramId();
    }

    /** Whether the member asked not to be warned again that a private profile's posts show a name. */
    public static boolean isPrivateWarningDismissed() {
        return prefs().getBoolean("private_warning_dismissed", false);
    }

    public static void setPrivateWarningDismissed(boolean dismissed) {
        prefs().edit().putBoolean("private_warning_dismissed", dismissed).apply();
    }

    /** The post the member was writing when the submit screen closed; null when there is none. */
    public static SubmitContentViewModel inProgressContent() {
        return JsonUtil.parseJSON(prefs().getString("in_progress_content", null), SubmitContentViewModel.class);
    }

    public static void saveInProgressContent(SubmitContentViewModel model) {
        put("in_progress_content", JsonUtil.objToString(model));
    }

    public static void clearInProgressContent() {
        prefs().edit().remove("in_progress_content").apply();
    }

    public static String getCurrentProgramId(Context context) {
        return prefs(context).getString(PROGRAM_ID, null);
    }

    public static String getCurrentProgramId() {
        return getProgramId();
    }

    public static String getUserId() {
        return prefs().getString(USER_ID, null);
    }

    public static String getProfileId(Context context) {
        return prefs(context).getString(PROFILE_ID, null);
    }

    public static String getProfileId() {
        return getProfileId(WeldaTraApplication.getInstance());
    }

    public static void setProfileId(String profileId) {
        put(PROFILE_ID, profileId);
    }

    public static String getCurrentProgramMembershipId() {
        return getCurrentProgramMembershipId(WeldaTraApplication.getInstance());
    }

    public static String getCurrentProgramMembershipId(Context context) {
        return prefs(context).getString(MEMBERSHIP_ID, null);
    }

    public static void setCurrentProgramMembershipId(String membershipId) {
        put(MEMBERSHIP_ID, membershipId);
    }

    public static void setProgramMembershipStatus(String status) {
        put(MEMBERSHIP_STATUS, status);
    }

    public static void setProfileId(Context context, String profileId) {
        prefs(context).edit().putString(PROFILE_ID, profileId).apply();
    }

    public static void setCurrentProgramMembershipId(Context context, String membershipId) {
        prefs(context).edit().putString(MEMBERSHIP_ID, membershipId).apply();
    }

    public static void setProgramMembershipStatus(Context context, String status) {
        prefs(context).edit().putString(MEMBERSHIP_STATUS, status).apply();
    }

    public static String getProgramMembershipStatus(Context context) {
        return prefs(context).getString(MEMBERSHIP_STATUS, null);
    }

    public static String getProgramName(Context context) {
        return prefs(context).getString("program_name", null);
    }

    public static void setProgramName(Context context, String name) {
        prefs(context).edit().putString("program_name", name).apply();
    }

    /** The id the member's own feed (the channels followed) is kept under in the local store. */
    public static String getHomeChannelId(Context context) {
        return prefs(context).getString("home_channel_id", "-1");
    }

    /** Where the program's web pages (a post's comments, say) live: the server's web root. */
    public static String getCommentsRootUrl(Context context) {
        return new com.weldatra.advodroid.api.base.ServiceInfoManager(context).getServer() + "web";
    }

    public static void setPersonalizedFeedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("personalized_feed_enabled", enabled).apply();
    }

    /** Whether the background service is fetching feeds now. */
    public static void setFeedFetchInProgress(Context context, boolean inProgress) {
        prefs(context).edit().putBoolean("feed_fetch_in_progress", inProgress).apply();
    }

    /** Whether the member's own feed is the program's personalized one (the channels followed). */
    public static boolean getPersonalizedFeedEnabled(Context context) {
        return prefs(context).getBoolean("personalized_feed_enabled", true);
    }

    /** Whether the feed kept under the key was fetched from the server since the member signed in. */
    public static boolean getFetchedFeedServerOnce(Context context, String key) {
        return prefs(context).getBoolean("fetched_once_" + key, false);
    }

    public static void setFetchedFeedServerOnce(Context context, String key, boolean fetched) {
        prefs(context).edit().putBoolean("fetched_once_" + key, fetched).apply();
    }

    /** The push token the server has for this device (DeviceToken); blank until it has one. */
    public static String getDeviceToken(Context context) {
        return prefs(context).getString("device_token", null);
    }

    public static void setDeviceToken(Context context, String token) {
        prefs(context).edit().putString("device_token", token).apply();
    }

    /** The program's bootstrap answer as the app keeps it (JSON). */
    public static String getBootstrapJson(Context context) {
        return prefs(context).getString("bootstrap_json", null);
    }

    public static void setBootstrapJson(Context context, String json) {
        prefs(context).edit().putString("bootstrap_json", json).apply();
    }

    /** Whether the program asks for the device lock before its content is shown. */
    public static boolean isDeviceLockRequired() {
        return prefs().getBoolean("device_lock_required", false);
    }

    /** The fingerprint sensor locked the member out: the session guard falls back to the device's lock. */
    public static void setFingerPrintLockoutState(Context context, boolean lockedOut) {
        prefs(context).edit().putBoolean("fingerprint_lockout", lockedOut).apply();
    }

    /** Forgets everything above: the member is signed out. */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
