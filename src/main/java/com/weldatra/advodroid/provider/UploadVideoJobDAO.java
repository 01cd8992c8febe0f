/*
 * Maps UploadVideoJobModel objects to rows of the upload_video_jobs table and back, reaching the
 * table only through the ContentResolver at CONTENT_URI. putJob flattens a model into
 * ContentValues and passes them to insertOrUpdate, which keys rows by tag. getJobs reads the rows
 * back into models, and removeJob deletes by tag, so tag serves as a job's identity across these
 * calls.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldatra.advodroid.model.UploadVideoJobModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads and writes upload jobs through WeldaTraProvider. The jobs table is dropped and
 * recreated empty each time the provider opens its database.
 */
public class UploadVideoJobDAO {

    /**
     * WeldaTraProvider's matcher resolves this path to its UPLOAD_VIDEO_JOB code, and the
     * provider's insert builds returned row URIs on top of this constant.
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI, "upload_video_jobs");

    public static List<UploadVideoJobModel> getJobs(Context context) {
        List<UploadVideoJobModel> jobModelList = new ArrayList<>();
        String projection[] = null;
        // The provider's inserts give _id an AUTOINCREMENT key, which is never -1, so this filter
        // returns every job row in database order.
        String selection = "_id !=?";
        String[] selectionArgs = { "-1" };
        String sortOrder = null;
        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        // A null cursor yields an empty list, not an exception.
        if (c != null) {
            while (c.moveToNext()) {
                String channelIdsJoined = c.getString(c.getColumnIndex("channel_ids"));
                // channel_ids holds the list joined with commas, for example ["12","34"] stored as
                // "12,34" and split back to two ids. An empty list is stored as "" and reads back
                // as an empty list.
                String[] channelIds = channelIdsJoined.isEmpty() ? new String[0] : channelIdsJoined.split(",");
                UploadVideoJobModel uploadJob = new UploadVideoJobModel(Arrays.asList(channelIds),
                        c.getString(c.getColumnIndex("title")),
                        c.getString(c.getColumnIndex("description")),
                        c.getString(c.getColumnIndex("link_uri")),
                        c.getString(c.getColumnIndex("content_uri")),
                        c.getString(c.getColumnIndex("tag")));
                jobModelList.add(uploadJob);
            }
            c.close();
        }
        return jobModelList;
    }

    public static void putJob(Context context, UploadVideoJobModel job) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", job.title);
        contentValues.put("description", job.description);
        // StringUtils.join turns ["12","34"] into "12,34" for getJobs to split back, so an id must
        // not contain a comma if it is to round-trip.
        contentValues.put("channel_ids", StringUtils.join(job.channelIds, ","));
        contentValues.put("link_uri", job.linkUri);
        contentValues.put("content_uri", job.contentUri);
        contentValues.put("tag", job.tag);
        insertOrUpdate(context, contentValues);
    }

    /**
     * Removes every row whose tag equals the argument; a tag with no rows deletes nothing.
     */
    public static void removeJob(Context context, String tag) {
        String selection = "tag = ? ";
        String[] selectionArgs = {tag};
        context.getContentResolver().delete(CONTENT_URI, selection, selectionArgs);
    }

    /**
     * Upsert keyed by tag. A query with zero matches leads to an insert; otherwise every row
     * carrying that tag is updated. A null cursor also takes the update path.
     */
    private static void insertOrUpdate(Context context, ContentValues contentValues) {
        String selection = "tag = ?";
        String[] selectionArgs = {contentValues.getAsString("tag")};
        String[] projection = null;
        String sortOrder = null;
        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(CONTENT_URI, projection, selection, selectionArgs, sortOrder);

        if ((c != null) && (c.getCount() == 0)) {
            cr.insert(CONTENT_URI, contentValues);
        } else {
            cr.update(CONTENT_URI, contentValues, selection, selectionArgs);
        }

        if (c != null) {
            c.close();
        }
    }
}
