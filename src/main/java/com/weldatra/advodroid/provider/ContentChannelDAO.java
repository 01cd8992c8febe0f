/*
 * Reads and writes content channel rows through the app's content provider, mapping cursors to
 * ContentChannel objects and back. syncContentChannels replaces the stored set with a given list:
 * it deletes rows whose id is absent, then inserts or updates each one through findOrUpdate. It
 * always keeps a synthetic highlights row with id "0". getAllChannels hides that row, while the
 * other methods read or change single rows by id, including the follow flag and the last viewed
 * feed item. ContentChannelDB names the URI and the columns they all share.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.ArrayList;
import java.util.List;

public class ContentChannelDAO {

    /**
     * Returns every channel except the highlights row (id 0), sorted by name, and an empty list
     * when the cursor is null. The id is read as an int and turned back into a string. Follow
     * status is not read here.
     */
    public static List<ContentChannel> getAllChannels(Context context) {
        List<ContentChannel> channelList = new ArrayList<>();

        String[] selectionArgs = new String[]{"0"};

        Cursor cursor = context.getContentResolver().query(ContentChannelDB.CONTENT_URI, null, "id !=?", selectionArgs, "name ASC ");

        if (null != cursor) {
            while (cursor.moveToNext()) {
                ContentChannel channel = new ContentChannel();

                channel.setId(String.valueOf(cursor.getInt(getColumnIndex(cursor, ContentChannelDB.ID))));
                channel.setName(cursor.getString(getColumnIndex(cursor, ContentChannelDB.NAME)));
                // Only the description lookup tolerates a missing column: the error is printed and
                // the description stays unset. Any other missing column throws from
                // getColumnIndexOrThrow.
                try {
                    channel.setDescription(cursor.getString(getColumnIndex(cursor, ContentChannelDB.DESC)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                channel.setBackgroundImageUrl(cursor.getString(getColumnIndex(cursor, ContentChannelDB.BACKGROUND_IMAGE)));
                channel.setFollowerCount(cursor.getInt(getColumnIndex(cursor, ContentChannelDB.FOLLOWER_COUNT)));
                channelList.add(channel);
            }
            cursor.close();
        }
        return channelList;
    }

    /**
     * Throws IllegalArgumentException when the column is absent, instead of returning -1.
     */
    private static int getColumnIndex(Cursor cursor, String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }

    /**
     * Returns the first row matching the id, or null when none matches or the cursor is null. A
     * following_status of 1 maps to true and any other value to false.
     */
    public static ContentChannel getContentChannel(Context context, String contentChannelId) {
        ContentChannel channel = null;
        String[] selectionArgs = new String[]{contentChannelId};

        Cursor cursor = context.getContentResolver().query(ContentChannelDB.CONTENT_URI, null, "id =?", selectionArgs, "name ASC ");

        if (null != cursor) {
            if (cursor.moveToNext()) {
                channel = new ContentChannel();

                channel.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex(ContentChannelDB.ID))));
                channel.setName(cursor.getString(cursor.getColumnIndex(ContentChannelDB.NAME)));
                channel.setDescription(cursor.getString(cursor.getColumnIndex(ContentChannelDB.DESC)));
                channel.setBackgroundImageUrl(cursor.getString(cursor.getColumnIndex(ContentChannelDB.BACKGROUND_IMAGE)));
                channel.setFollowingChannel(cursor.getInt(cursor.getColumnIndex(ContentChannelDB.FOLLOWING_STATUS)) == 1);
                channel.setFollowerCount(cursor.getInt(cursor.getColumnIndex(ContentChannelDB.FOLLOWER_COUNT)));
            }
            cursor.close();
        }
        return channel;
    }

    /**
     * Returns the number of rows changed, which is 0 when no channel has that id.
     */
    public static int setLastViewedFeedId(Context context, String channelId, String latestFeedId) {
        ContentValues values = new ContentValues();
        values.put(ContentChannelDB.LAST_VIEWED_FEED_ITEM_ID, latestFeedId);
        String[] selectionArgs = new String[]{channelId};
        return context.getContentResolver().update(ContentChannelDB.CONTENT_URI, values, "id =?", selectionArgs);
    }

    /**
     * Returns an empty string when the context is null or no row matches.
     */
    public static String getLastViewedFeedId(Context context, String channelId) {
        if (context == null)
            return "";

        String lastViewedFeedId = "";
        String[] selectionArgs = new String[]{channelId};

        Cursor cr = context.getContentResolver()
                .query(ContentChannelDB.CONTENT_URI, null, "id =?",
                        selectionArgs, null);

        if (cr != null && cr.moveToFirst()) {
            // Reads the column by fixed position, not by name. It relies on the all-columns
            // projection placing last_viewed_feed_item_id at index 5.
            lastViewedFeedId = cr.getString(ContentChannelDB.LAST_VIEWED_FEED_ITEM_ID_COL);

        }

        if (cr != null) {
            cr.close();
        }


        return lastViewedFeedId;
    }

    /**
     * Stores the flag as 1 or 0, the encoding that getContentChannel reads back.
     */
    public static int setFollowStatus(Context context, String channelId, boolean isChecked) {
        ContentValues values = new ContentValues();
        values.put(ContentChannelDB.FOLLOWING_STATUS, isChecked ? 1 : 0);
        String[] selectionArgs = new String[]{channelId};
        return context.getContentResolver().update(ContentChannelDB.CONTENT_URI, values, "id =?", selectionArgs);
    }

    /**
     * Insert the record, or update it with the new values if it already exists.
     */
    private static void findOrUpdate(Context ctx, ContentValues values) {
        String clause = "ID = ?";
        String[] selectionArgs = new String[]{values.getAsString(ContentChannelDB.ID)};
        Cursor cursor = ctx.getContentResolver().query(
                ContentChannelDB.CONTENT_URI, null, clause, selectionArgs, null);
        // A null cursor falls through to the update branch, so nothing is inserted when the query
        // returns no cursor.
        if (cursor != null && cursor.getCount() == 0) {
            ctx.getContentResolver().insert(ContentChannelDB.CONTENT_URI, values);
        } else {
            ctx.getContentResolver().update(ContentChannelDB.CONTENT_URI, values, clause, selectionArgs);
        }
        if (null != cursor)
            cursor.close();
    }

    /**
     * Each channel's list position becomes its sort_index. For example, [A id 5, B id 9] gives
     * sort indices 0 and 1, ids ["5","9","0"] and the delete clause "id not in (?,?,?)". An empty
     * list still leaves ["0"], so every row except highlights is deleted.
     */
    public static void syncContentChannels(Context context, List<ContentChannel> channelList) {
        List<String> channelIdList = new ArrayList<>();
        List<ContentValues> valuesList = new ArrayList<>();

        for (int i = 0; i < channelList.size(); i++) {
            ContentChannel contentChannel = channelList.get(i);
            ContentValues values = new ContentValues();
            values.put(ContentChannelDB.ID, contentChannel.getId());
            values.put(ContentChannelDB.NAME, contentChannel.getName());
            values.put(ContentChannelDB.DESC, contentChannel.getDescription());
            values.put(ContentChannelDB.BACKGROUND_IMAGE, contentChannel.getBackgroundImageUrl());
            values.put(ContentChannelDB.FOLLOWING_STATUS, contentChannel.getIsFollowingChannel() ? 1 : 0);
            values.put(ContentChannelDB.FOLLOWER_COUNT, contentChannel.getFollowerCount());
            values.put(ContentChannelDB.SORT_INDEX, i);
            channelIdList.add(contentChannel.getId());
            valuesList.add(values);
        }
        //Adding the highlights channel manually
        ContentValues values = new ContentValues();
        // The highlights row carries only id and name, so an update leaves its other columns as
        // they were.
        values.put(ContentChannelDB.ID, "0");
        values.put(ContentChannelDB.NAME, context.getString(R.string.highlights));
        valuesList.add(values);
        channelIdList.add("0");

        // Placeholders and arguments come from the same list, so their counts always match.
        context.getContentResolver().delete(ContentChannelDB.CONTENT_URI, channelIdsDeletionClause(channelIdList),
                channelIdList.toArray(new String[channelIdList.size()]));
        // Runs one upsert per row, and each upsert does its own query before writing.
        for (ContentValues contentValues : valuesList)
            findOrUpdate(context, contentValues);
    }

    /**
     * Builds "id not in (?,?,…)" with one placeholder per id. An empty list would give "()", but
     * sync always adds "0".
     */
    private static String channelIdsDeletionClause(List<String> channelIds) {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("(");
        int listSize = channelIds.size();
        for (int i = 0; i < listSize; i++) {
            queryBuilder.append("?");
            if (i < listSize - 1) {
                queryBuilder.append(",");
            }
        }
        queryBuilder.append(")");
        return ContentChannelDB.ID + " not in " + queryBuilder.toString();
    }


    public final static class ContentChannelDB {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI,
                "content_channel");

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESC = "description";
        public static final String BACKGROUND_IMAGE = "background_image_url";
        public static final String FOLLOWING_STATUS = "following_status";
        public static final String LAST_VIEWED_FEED_ITEM_ID = "last_viewed_feed_item_id";
        /**
         * Zero-based position of last_viewed_feed_item_id in the table's column order. It must
         * change if the columns are reordered.
         */
        public static final int LAST_VIEWED_FEED_ITEM_ID_COL = 5;
        public static final String FOLLOWER_COUNT = "follower_count";
        public static final String SORT_INDEX = "sort_index";

        private ContentChannelDB() {
        }
    }
}
