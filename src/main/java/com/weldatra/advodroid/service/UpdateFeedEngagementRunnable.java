/*
 * Runs the "com.weldatra.update_feed_engagement" action, recording that a feed item was shared to
 * a social network. It queries the feed rows with the given id and parses each row's json_blob
 * into a Feed. It then appends the network name to the item's shared list and writes the
 * re-serialized JSON back with an update on the same id.
 */
package com.weldatra.advodroid.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.provider.WeldaTraContract;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.List;

public class UpdateFeedEngagementRunnable extends WeldaTraIntentService.ServiceRunnable {

    @Override
    public void run(Context context, Intent intent) {
        initPreferences(context);
        String socialNetwork = intent.getStringExtra("social_network");
        String feedId = intent.getStringExtra("feed_id");
        Cursor cursor = null;

        // Both the social_network and feed_id extras are required, and without either one the run
        // does nothing.
        if (socialNetwork != null && feedId != null) {

            try {
                cursor = context.getContentResolver().query(WeldaTraContract.Feed.CONTENT_URI, null, "id=?", new String[]{feedId}, null);
                while (cursor != null && cursor.moveToNext()) {
                    FeedResponse.Feed item = JsonUtil.parseJSON(cursor.getString(cursor.getColumnIndex("json_blob")), FeedResponse.Feed.class);
                    if (item != null) {
                        List<String> oldshares = item.getSharedToSocialNetworks();
                        // The name is appended without a duplicate check, so sharing to the same
                        // network twice lists it twice.
                        oldshares.add(socialNetwork);
                        item.setSharedToSocialNetworks(oldshares);
                        ContentValues values = new ContentValues();
                        String json = JsonUtil.objToString(item);
                        values.put("json_blob", json);
                        // The update selects by id, so when several rows share the id, each pass
                        // of the loop rewrites all of them with the current row's JSON.
                        context.getContentResolver().update(WeldaTraContract.Feed.CONTENT_URI, values, "id=?", new String[]{feedId});

                    }
                }
            } finally {
                // The cursor is closed in the finally block even if parsing or the update throws.
                if(cursor != null){
                    cursor.close();
                }
            }
        }
    }
}
