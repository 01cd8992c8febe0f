/*
 * Updates or deletes single feed rows by id through the provider's feed URI, logging how many rows
 * each call affected.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import timber.log.Timber;

public class FeedWithNewContentIndicatorDAO {

    /**
     * A null jsonString makes this a no-op; otherwise the json_blob of the feed row with that id
     * is replaced. The write goes to WeldaTraContract.Feed.CONTENT_URI; this class's own
     * CONTENT_URI is not used, only its column name.
     */
    public static void updateFeedItem(Context context, String feedItemId, String jsonString) {
        if (jsonString == null)
            return;

        ContentValues values = new ContentValues();
        values.put(FeedWithNewContentIndicatorDB.JSON_BLOB, jsonString);
        String selectionClause = "id=?";
        String[] selectionArgs = new String[]{feedItemId};

        int status = context.getContentResolver().update(WeldaTraContract.Feed.CONTENT_URI,
                values, selectionClause, selectionArgs);
        // status is the number of rows updated, which is 0 when the id matches nothing.
        Timber.d("feedID %s feed updated %d", feedItemId, status);

    }

    public static void deleteFeedItem(Context context, String id) {
        String selectionClause = "id=?";
        String[] selectionArgs = new String[]{id};

        int status = context.getContentResolver().delete(WeldaTraContract.Feed.CONTENT_URI, selectionClause, selectionArgs);
        Timber.d("feedID %s feed deleteFeedItem %d", id, status);
    }

    public final static class FeedWithNewContentIndicatorDB {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI,
                "feed_with_new_content_indicator");

        private FeedWithNewContentIndicatorDB() {
        }

        public static final String JSON_BLOB = "json_blob";
    }

}
