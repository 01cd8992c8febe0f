/*
 * Stores and loads user profiles through the content provider, keyed by the user_id column.
 * getProfileData maps a cursor row to a ProfileData with an AvatarInfo. insertOrUpdateProfileData
 * does the reverse: it checks for an existing row to choose between insert and update, then
 * notifies observers of the profile URI. ProfileDataDB holds the URI and the column names both
 * sides share.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.userprofile.data.ProfileData;

public class ProfileDao {

    /**
     * Returns null when no row matches or the cursor is null. The loop rebuilds profileData for
     * every row, so if several rows share a user_id, the last one read wins.
     */
    public static ProfileData getProfileData(Context context, String clientUserID) {
        ProfileData profileData = null;
        String[] selectionArgs = new String[]{clientUserID};
        Cursor cursor = context.getContentResolver().query(ProfileDataDB.CONTENT_URI, null, "user_id = ?", selectionArgs, null);

        if (null != cursor) {
            while (cursor.moveToNext()) {
                profileData = new ProfileData(cursor.getString(cursor.getColumnIndex(ProfileDataDB.PROFILE_ID_COLUMN)));
                AvatarInfo avatarInfo = new AvatarInfo();
                avatarInfo.setColor(cursor.getString(cursor.getColumnIndex(ProfileDataDB.AVATAR_COLOR_COLUMN)));
                avatarInfo.setUrl(cursor.getString(cursor.getColumnIndex(ProfileDataDB.AVATAR_URL_COLUMN)));
                profileData.setUserAvatarInfo(avatarInfo);
                profileData.setName(cursor.getString(cursor.getColumnIndex(ProfileDataDB.FIRST_NAME)));
                profileData.setLastName(cursor.getString(cursor.getColumnIndex(ProfileDataDB.LAST_NAME)));
                profileData.setEmail(cursor.getString(cursor.getColumnIndex(ProfileDataDB.EMAIL)));
                profileData.setPhone(cursor.getString(cursor.getColumnIndex(ProfileDataDB.PHONE_NUMBER)));
                profileData.setJobTitle(cursor.getString(cursor.getColumnIndex(ProfileDataDB.JOB_TITLE)));
                profileData.setStartDate(cursor.getString(cursor.getColumnIndex(ProfileDataDB.START_DATE)));
                profileData.setBirthDay(cursor.getString(cursor.getColumnIndex(ProfileDataDB.BIRTHDAY)));
                profileData.setPostalCode(cursor.getString(cursor.getColumnIndex(ProfileDataDB.POSTAL_CODE)));

                // Any nonzero private_profile value reads as true, matching the 1/0 written on
                // save.
                profileData.setPrivateProfile(cursor.getInt(cursor.getColumnIndex(ProfileDataDB.PRIVATE_PROFILE)) != 0);

            }
            cursor.close();
        }

        return profileData;
    }

    /**
     * Takes no Context and uses the application instance instead. Returns true on every path,
     * whether an insert or an update ran.
     */
    public static boolean insertOrUpdateProfileData(ProfileData profileData) {

        Context context = WeldaTraApplication.getInstance();
        ContentValues values = new ContentValues();
        values.put(ProfileDataDB.PROFILE_ID_COLUMN, profileData.getId());
        // Avatar columns are written only when avatar info exists. On an update without it, the
        // stored avatar URL and color stay unchanged.
        if (null != profileData.getUserAvatarInfo()) {
            values.put(ProfileDataDB.AVATAR_URL_COLUMN, profileData.getUserAvatarInfo().getUrl());
            values.put(ProfileDataDB.AVATAR_COLOR_COLUMN, profileData.getUserAvatarInfo().getColor());
        }
        values.put(ProfileDataDB.FIRST_NAME, profileData.getName());
        values.put(ProfileDataDB.LAST_NAME, profileData.getLastName());
        values.put(ProfileDataDB.EMAIL, profileData.getEmail());
        values.put(ProfileDataDB.PHONE_NUMBER, profileData.getPhone());
        values.put(ProfileDataDB.JOB_TITLE, profileData.getJobTitle());
        values.put(ProfileDataDB.START_DATE, profileData.getStartDate());
        values.put(ProfileDataDB.BIRTHDAY, profileData.getBirthDay());
        values.put(ProfileDataDB.POSTAL_CODE, profileData.getPostalCode());
        values.put(ProfileDataDB.PRIVATE_PROFILE, profileData.isPrivateProfile() ? 1 : 0);
        String[] selectionArgs = new String[]{profileData.getId()};

        Cursor cursor = getProfileDataCountCursor(context, selectionArgs);
        // A null cursor counts as no existing row, so the profile is inserted.
        if (cursor == null || cursor.getCount() == 0) {
            context.getContentResolver().insert(ProfileDataDB.CONTENT_URI, values);
        } else {
            context.getContentResolver().update(ProfileDataDB.CONTENT_URI, values, "user_id = ?", selectionArgs);
        }
        // Runs after the write, so observers of the profile URI reload the saved data. Passing a
        // null observer means no observer is left out of the notification.
        WeldaTraApplication.getInstance().getContentResolver()
                .notifyChange(ProfileDataDB.CONTENT_URI, null);

        if (null != cursor)
            cursor.close();
        return true;
    }


    /**
     * Returns full rows even though the caller only reads getCount(); the caller must close the
     * cursor.
     */
    private static Cursor getProfileDataCountCursor(Context context, String[] selectionArgs) {
        return context.getContentResolver().query(ProfileDataDB.CONTENT_URI, null, "user_id = ?", selectionArgs, null);
    }


    public final static class ProfileDataDB {

        private ProfileDataDB() {
        }

        public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI,
                "profile_data");
        /**
         * The key column that every profile query and update selects on.
         */
        public static final String PROFILE_ID_COLUMN = "user_id";
        public static final String AVATAR_URL_COLUMN = "avatar_url";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String JOB_TITLE = "job_title";
        public static final String PHONE_NUMBER = "phone_number";
        public static final String EMAIL = "email";
        public static final String BIRTHDAY = "birthday";
        public static final String START_DATE = "start_date";
        public static final String POSTAL_CODE = "postal_code";
        public static final String PRIVATE_PROFILE = "private_profile";
        public static final String AVATAR_COLOR_COLUMN = "avatar_color";
    }
}
