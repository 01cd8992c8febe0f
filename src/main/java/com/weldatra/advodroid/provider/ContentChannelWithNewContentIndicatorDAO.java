/*
 * Reads channels from a provider view that adds a new_content indicator to each channel row. Each
 * row becomes a ContentChannel with follow status, follower count and the new-content flag set.
 */
package com.weldatra.advodroid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.ArrayList;
import java.util.List;

public class ContentChannelWithNewContentIndicatorDAO {


    /**
     * No selection or sort order is passed, so every row comes back in whatever order the provider
     * returns. A null cursor yields an empty list.
     */
    public static List<ContentChannel> getAllChannels(Context context) {
        List<ContentChannel> channelList = new ArrayList<>();

        Cursor cursor = context.getContentResolver()
                .query(ContentChannelWithNewContentIndicatorDB.CONTENT_URI, null, null, null, null);

        if (null != cursor) {
            while (cursor.moveToNext()) {
                ContentChannel channel = new ContentChannel();

                channel.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.ID))));
                channel.setName(cursor.getString(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.NAME)));
                channel.setDescription(cursor.getString(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.DESC)));
                channel.setBackgroundImageUrl(cursor.getString(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.BACKGROUND_IMAGE)));
                // A following_status of 1 means followed; any other value reads as not followed.
                channel.setFollowingChannel(cursor.getInt(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.FOLLOWING_STATUS)) == 1);
                channel.setFollowerCount(cursor.getInt(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.FOLLOWER_COUNT)));
                // new_content is read as text, and only the exact string "true" sets the flag.
                // Values such as "1" or "TRUE" read as false.
                channel.setNewContent(cursor.getString(cursor.getColumnIndex(ContentChannelWithNewContentIndicatorDB.NEW_CONTENT)).equals("true"));
                channelList.add(channel);
            }
            cursor.close();
        }
        return channelList;
    }


    /**
     * Uses the same column names as ContentChannelDB and adds new_content.
     */
    public final static class ContentChannelWithNewContentIndicatorDB {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI,
                "content_channel_with_new_content_indicator");

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DESC = "description";
        public static final String BACKGROUND_IMAGE = "background_image_url";
        public static final String FOLLOWING_STATUS = "following_status";
        public static final String FOLLOWER_COUNT = "follower_count";
        public static final String NEW_CONTENT = "new_content";

        private ContentChannelWithNewContentIndicatorDB() {
        }
    }
}
