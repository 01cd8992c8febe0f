/*
 * Serves the app's SQLite data (feed items, content channels, profile data and upload jobs) as a
 * ContentProvider, with sUriMatcher routing each URI to a table. The DatabaseHelper is created
 * lazily on first use and then shared by every call. Reads go through a strict SQLiteQueryBuilder,
 * except for two indicator URIs that run hand-written joins. Each write runs in its own
 * transaction, and update and insert notify observers. The static helpers syncFeed and
 * deleteAllFeedItems drive the provider through a ContentResolver, replacing a channel's stored
 * feed with a fresh server response.
 */
package com.weldatra.advodroid.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import timber.log.Timber;

/**
 * WeldaTra CP (support content provider).
 *
 */
public class WeldaTraProvider extends ContentProvider {

    /**
     * Match codes that sUriMatcher returns. Each path registered below maps to one of them, and
     * query, getType, delete, update, insert and bulkInsert all switch on them.
     */
    private static final int FEED = 1;
    private static final int CONTENT_CHANNEL = 2;
    private static final int FEED_WITH_NEW_CONTENT_INDICATOR = 3;
    private static final int CONTENT_CHANNEL_WITH_NEW_CONTENT_INDICATOR = 4;
    private static final int PROFILE_DATA = 5;
    private static final int UPLOAD_VIDEO_JOB = 6;

    /**
     * UploadVideoJobDAO builds its URI from WeldaTraContract.AUTHORITY_URI, so that base must
     * carry this same authority or every job call falls through to the unmatched branches.
     */
    private static final String AUTHORITY = "com.weldatra.bdbb.android.googleplay.provider";

    /**
     * With NO_MATCH, an unregistered URI matches as -1. query, getType and insert then throw
     * IllegalArgumentException, delete and update return 0, and bulkInsert writes nothing.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(AUTHORITY, "feed", FEED);
        sUriMatcher.addURI(AUTHORITY, "content_channel", CONTENT_CHANNEL);
        sUriMatcher.addURI(AUTHORITY, "feed_with_new_content_indicator", FEED_WITH_NEW_CONTENT_INDICATOR);
        sUriMatcher.addURI(AUTHORITY, "content_channel_with_new_content_indicator", CONTENT_CHANNEL_WITH_NEW_CONTENT_INDICATOR);
        sUriMatcher.addURI(AUTHORITY, "profile_data", PROFILE_DATA);
        sUriMatcher.addURI(AUTHORITY, "upload_video_jobs", UPLOAD_VIDEO_JOB);
    }

    /**
     * Used only for FEED queries. Because the builder is strict, a projection naming a column
     * missing from this map makes the query throw, and the catch in query then returns a null
     * cursor.
     */
    private static final Map<String, String> feedProjectionMap;

    static {
        feedProjectionMap = new HashMap<String, String>();
        feedProjectionMap.put("_id", "_id");
        feedProjectionMap.put("id", "id");
        feedProjectionMap.put("published_at", "published_at");
        feedProjectionMap.put("featured", "featured");
        feedProjectionMap.put("program_id", "program_id");
        feedProjectionMap.put("content_channel_id", "content_channel_id");
        feedProjectionMap.put("json_blob", "json_blob");
    }

    private WeldaTraProvider.DatabaseHelper dbHelper = null;

    /**
     * Synchronized so concurrent callers cannot create two helpers for the same database file.
     * Every later call gets the same instance.
     */
    private synchronized DatabaseHelper getDbHelper() {
        if (null == dbHelper) {
            dbHelper = new DatabaseHelper(getContext());
        }
        return dbHelper;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        DatabaseHelper dbHelper;
        SQLiteDatabase db;
        Cursor c = null;
        SQLiteQueryBuilder qb = null;
        dbHelper = getDbHelper();
        if (dbHelper == null) {
            return null;
        }

        qb = new SQLiteQueryBuilder();
        // Strict mode makes the builder validate the projection against the map and check the
        // selection for disallowed syntax, throwing IllegalArgumentException on failure.
        qb.setStrict(true);

        switch (sUriMatcher.match(uri)) {
            case FEED:
                qb.setTables("feed");
                qb.setProjectionMap(feedProjectionMap);
                break;
            case CONTENT_CHANNEL:
                qb.setTables("content_channel");
                break;
            case FEED_WITH_NEW_CONTENT_INDICATOR:
                // This URI ignores projection, selection and sortOrder. selectionArgs must carry
                // the single channel id bound to the ?, and each returned feed row carries its
                // channel's last_viewed_feed_item_id.
                try {
                    SQLiteDatabase dbRead = dbHelper.getReadableDatabase();
                    c = dbRead.rawQuery("select feed.*, content_channel.last_viewed_feed_item_id from feed" +
                                    " inner join content_channel on feed.content_channel_id = content_channel.id" +
                                    " where feed.content_channel_id = ?",
                            selectionArgs);
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                } catch (IllegalArgumentException ex) {
                    // On failure the method returns c, which is still null, so callers must handle
                    // a null cursor.
                    ex.printStackTrace();
                }
                return c;

            case CONTENT_CHANNEL_WITH_NEW_CONTENT_INDICATOR:
                try {
                    SQLiteDatabase dbRead = dbHelper.getReadableDatabase();
                    // t3 supplies one feed row per channel through the GROUP BY, its newest: with
                    // max() SQLite takes the other columns from the max row (the subquery's ORDER
                    // BY alone does not decide which row a group keeps). new_content is
                    // the text 'true' or 'false', not a number. A channel with no feed rows gets a
                    // null t3.id, so the != test is null and the CASE yields 'false'. A null
                    // last_viewed_feed_item_id also yields 'false'.
                    String rawSQL = "select t1.id as id" +
                            ", t1.name as name" +
                            ", t1.background_image_url as background_image_url" +
                            ", t1.following_status as following_status" +
                            ", t1.follower_count as follower_count" +
                            ", t1.last_viewed_feed_item_id as last_viewed_feed_item_id" +
                            ",  t1.description as description" +
                            ", CASE WHEN t1.last_viewed_feed_item_id is not null and t1.last_viewed_feed_item_id != t3.id" +
                            " THEN 'true' ELSE 'false' END as new_content" +
                            " from content_channel t1 left join " +
                            "(select t2.*, max(t2.published_at) from (SELECT feed.* FROM feed" +
                            " ORDER BY published_at ASC, id ASC)" +
                            " t2 group by t2.content_channel_id) t3" +
                            " on t3.content_channel_id = t1.id" +
                            " ORDER BY t1.sort_index";
                    // No bind arguments are used: this URI ignores projection, selection,
                    // selectionArgs and sortOrder, and it returns one row per channel in
                    // sort_index order.
                    c = dbRead.rawQuery(rawSQL, null);
                    c.setNotificationUri(getContext().getContentResolver(), uri);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
                return c;
            case PROFILE_DATA:
                qb.setTables("profile_data");
                break;
            case UPLOAD_VIDEO_JOB:
                qb.setTables("upload_video_jobs");
                break;
            default:
                // An unknown URI throws here, before any database is opened.
                throw new IllegalArgumentException("Unknown Uri " + uri);
        }


        try {
            // The database is opened writable even for reads. Opening it runs
            // DatabaseHelper.onOpen, which empties upload_video_jobs.
            db = dbHelper.getWritableDatabase();

            // NULL == groupBy
            // NULL == having
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            // Registers the cursor so that loaders re-query when a change is notified on this URI,
            // as update does after changing rows.
            c.setNotificationUri(getContext().getContentResolver(), uri);

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return c;
    }

    @Override
    public String getType(Uri uri) {

        // Only FEED and CONTENT_CHANNEL have a MIME type; every other code, the upload jobs URI
        // included, throws.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                return "vnd.android.cursor.dir/feed";
            case CONTENT_CHANNEL:
                return "vnd.android.cursor.dir/content_channel";
            default:
                throw new IllegalArgumentException("Unknown Uri " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        DatabaseHelper dbHelper;
        SQLiteDatabase db;
        int count = 0;

        dbHelper = getDbHelper();
        if (dbHelper == null) {
            return 0;
        }
        db = dbHelper.getWritableDatabase();
        // Each branch deletes inside its own transaction and returns the number of rows removed.
        // The indicator codes and unknown URIs skip the switch and return 0. No change
        // notification is sent from delete.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                db.beginTransaction();
                try {
                    count = db.delete("feed", selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CONTENT_CHANNEL:
                db.beginTransaction();
                try {
                    count = db.delete("content_channel", selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case PROFILE_DATA:
                db.beginTransaction();
                try {
                    count = db.delete("profile_data", selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case UPLOAD_VIDEO_JOB:
                db.beginTransaction();
                try {
                    count = db.delete("upload_video_jobs", selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        DatabaseHelper dbHelper;
        SQLiteDatabase db;
        int count = 0;

        dbHelper = getDbHelper();
        if (dbHelper == null) {
            return 0;
        }
        db = dbHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case FEED:
                db.beginTransaction();
                try {
                    count = db.update("feed", contentValues, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CONTENT_CHANNEL:
                db.beginTransaction();
                try {
                    count = db.update("content_channel", contentValues, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case PROFILE_DATA:
                db.beginTransaction();
                try {
                    count = db.update("profile_data", contentValues, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case UPLOAD_VIDEO_JOB:
                db.beginTransaction();
                try {
                    count = db.update("upload_video_jobs", contentValues, selection, selectionArgs);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
        }
        // Observers are notified only when at least one row changed, so an update matching nothing
        // triggers no re-query.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;

    }

    /**
     * insert all the records in a single transaction
     */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {

        DatabaseHelper dbHelper = getDbHelper();
        if (dbHelper == null) {
            return 0;
        }

        SQLiteDatabase db;

        db = dbHelper.getWritableDatabase();
        // Only FEED and CONTENT_CHANNEL write anything. For other codes the switch does nothing,
        // yet values.length is still returned. All items share one transaction, so a thrown
        // exception rolls back the whole batch.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                db.beginTransaction();
                try {
                    // Upsert per item on (id, content_channel_id, program_id), and null entries
                    // are skipped. For example, item id 7 already stored for channel "3" and
                    // program "5" is overwritten in place, while id 8 for the same pair matches
                    // nothing and is inserted.
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] != null) {
                            String idStr = values[i].getAsString("id");
                            String channelIdStr = values[i].getAsString("content_channel_id");
                            String programIdStr = values[i].getAsString("program_id");
                            long rowUpdated = db.update("feed", values[i], "id=? AND content_channel_id=? AND program_id=?", new String[]{idStr, channelIdStr, programIdStr});
                            if (rowUpdated == 0) {
                                db.insert("feed", null, values[i]);
                            }
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            case CONTENT_CHANNEL:
                db.beginTransaction();
                try {
                    // Plain inserts with no match on id, so callers that want one row per channel
                    // need to delete existing rows first.
                    for (int i = 0; i < values.length; i++) {
                        db.insert("content_channel", null, values[i]);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
        }
        // The result counts every array slot, including null entries and rows updated rather than
        // inserted. No notifyChange is sent for bulk inserts.
        return values.length;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        DatabaseHelper dbHelper = getDbHelper();
        if (dbHelper == null) {
            return null;
        }

        SQLiteDatabase db;
        long rowId;

        db = dbHelper.getWritableDatabase();
        // Each branch uses its own transaction. A positive row id yields that row's URI and a
        // notification on it, and anything else falls through to the throw at the end.
        switch (sUriMatcher.match(uri)) {
            case FEED:
                db.beginTransaction();
                try {
                    // For FEED this is an upsert on the same three-column key as bulkInsert. rowId
                    // holds the updated-row count first and is replaced by the new row id when
                    // nothing matched, or by the matched row's _id otherwise.
                    rowId = db.update("feed", values, "id=? AND content_channel_id=? AND program_id=?", new String[]{values.getAsString("id"), values.getAsString("content_channel_id"), values.getAsString("program_id")});
                    if (rowId == 0) {
                        rowId = db.insertOrThrow("feed", null, values);
                    } else {
                        rowId = DatabaseUtils.longForQuery(db, "SELECT _id FROM feed WHERE id=? AND content_channel_id=? AND program_id=?", new String[]{values.getAsString("id"), values.getAsString("content_channel_id"), values.getAsString("program_id")});
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(WeldaTraContract.Feed.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
            case CONTENT_CHANNEL:
                db.beginTransaction();
                try {
                    rowId = db.insertOrThrow("content_channel", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(ContentChannelDAO.ContentChannelDB.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
            case PROFILE_DATA:
                db.beginTransaction();
                try {
                    rowId = db.insertOrThrow("profile_data", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(ProfileDao.ProfileDataDB.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
            case UPLOAD_VIDEO_JOB:
                db.beginTransaction();
                try {
                    rowId = db.insertOrThrow("upload_video_jobs", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (rowId > 0) {
                    Uri insertUri = ContentUris.withAppendedId(UploadVideoJobDAO.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(insertUri, null);
                    return insertUri;
                }
                break;
        }
        // Reached for unmatched codes, for the two indicator URIs and when no positive id results.
        // Constraint failures in insertOrThrow surface earlier as SQLException.
        throw new IllegalArgumentException("Failed to insert row into " + uri);
    }

    /**
     * Owns weldatra.db at schema version 10. Raising that number makes onUpgrade discard cached
     * server tables rather than migrate them.
     */
    protected final static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "weldatra.db", null, 10);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every version change drops feed. channel is dropped only when upgrading from below 6
            // and content_channel only from below 10, so an upgrade from 9 loses feed and
            // content_channel, while profile_data survives any upgrade.
            if (newVersion != oldVersion) {
                Timber.w("Destroying old data during upgrade");
                db.execSQL("DROP TABLE IF EXISTS feed");
                if (oldVersion < 6) {
                    db.execSQL("DROP TABLE IF EXISTS " + "channel");
                }
                if (oldVersion < 10) {
                    db.execSQL("DROP TABLE IF EXISTS content_channel");
                }
                // CREATE TABLE IF NOT EXISTS leaves surviving tables alone. The CREATE INDEX in
                // createTables has no such guard and works only because dropping feed also dropped
                // its index.
                createTables(db);
            }

        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            // upload jobs are recreated empty every time the database is opened
            db.execSQL("DROP TABLE IF EXISTS upload_video_jobs");
            // Needs to stay identical to the upload_video_jobs definition in createTables, which
            // creates the table on first creation before this reset replaces it.
            db.execSQL("CREATE TABLE IF NOT EXISTS upload_video_jobs (_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT DEFAULT NULL,description TEXT DEFAULT NULL,channel_ids TEXT DEFAULT NULL,content_uri TEXT DEFAULT NULL,link_uri TEXT DEFAULT NULL,tag TEXT DEFAULT NULL)");
        }

        private void createTables(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS feed (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INT DEFAULT 0,published_at TEXT DEFAULT NULL,featured INT DEFAULT 0,content_channel_id TEXT DEFAULT NULL,program_id TEXT DEFAULT NULL,json_blob TEXT DEFAULT NULL)");
            // The Android CursorAdapter requires a column named "_id" in your cursor so that it can bind to the ListView,
            // but you can create an alias for any property and just name it _id to comply.
            db.execSQL("CREATE INDEX program_id_index ON feed(program_id,content_channel_id)");
            // id is the server's channel id used by both joins in query and matched by
            // feed.content_channel_id; _id is only the local row key.
            db.execSQL("CREATE TABLE IF NOT EXISTS content_channel (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,name TEXT DEFAULT NULL,description TEXT DEFAULT NULL,background_image_url TEXT DEFAULT NULL,last_viewed_feed_item_id INTEGER DEFAULT NULL,follower_count INTEGER DEFAULT 0,sort_index INTEGER DEFAULT 0,following_status INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS profile_data (_id INTEGER PRIMARY KEY AUTOINCREMENT,user_id TEXT DEFAULT NULL,avatar_url TEXT DEFAULT NULL,avatar_color TEXT DEFAULT NULL,first_name TEXT DEFAULT NULL,last_name TEXT DEFAULT NULL,email TEXT DEFAULT NULL,phone_number TEXT DEFAULT NULL,job_title TEXT DEFAULT NULL,start_date TEXT DEFAULT NULL,birthday TEXT DEFAULT NULL,private_profile INTEGER DEFAULT 0,postal_code TEXT DEFAULT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS upload_video_jobs (_id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT DEFAULT NULL,description TEXT DEFAULT NULL,channel_ids TEXT DEFAULT NULL,content_uri TEXT DEFAULT NULL,link_uri TEXT DEFAULT NULL,tag TEXT DEFAULT NULL)");
        }
    }

    /**
     * Replaces all feed items of a programId and contentChannelId with the valid
     * items of the given {@link FeedResponse}.
     */
    public static void syncFeed(Context context, FeedResponse feedResponse, String programId, String contentChannelId) {
        // With no response or no context the method returns before touching the database.
        if (feedResponse == null || context == null) {
            return;
        }

        List<ContentValues> version = new ArrayList<>();
        Random seed = new Random(System.currentTimeMillis());

        for (FeedResponse.Feed si : feedResponse.getFeedItems()) {
            if (!si.isValidFeedObject()) {
                // ignore items that are invalid or incomplete
                continue;
            }

            // initializeFeedItem runs before serialisation, so whatever it sets ends up inside
            // json_blob.
            si.initializeFeedItem();

            ContentValues values = new ContentValues();
            values.put("id", si.getId());
            values.put("published_at", si.getPublishedAt());
            values.put("featured", (si.getIsCurrentlyFeatured()) ? 1 : 0);
            values.put("program_id", programId);
            values.put("content_channel_id", contentChannelId);
            // If serialisation throws IllegalStateException, the row is still kept, with json_blob
            // left at its NULL default.
            try {
                String jsonBlob = JsonUtil.objToString(si);
                values.put("json_blob", jsonBlob);
            } catch (IllegalStateException ste) {
                ste.printStackTrace();
            }

            version.add(values);
        }

        // An empty list leaves the DB untouched
        if (version.size() > 0) {
            // delete all feed list items for this programId and channel
            String[] selectionArgs = new String[] {contentChannelId, programId};
            // The delete and the bulk insert are separate provider calls, each with its own
            // transaction. The delete touches only rows for this channel and program pair; other
            // programs keep their items.
            int deleted = context.getContentResolver()
                    .delete(WeldaTraContract.Feed.CONTENT_URI, "content_channel_id=? AND program_id=?", selectionArgs);
            Timber.d("channel %s feed deleted %d", contentChannelId, deleted);

            // then insert sync'ed list items to feed channel
            int bulkInserted = context.getContentResolver().bulkInsert(WeldaTraContract.Feed.CONTENT_URI, version.toArray(new ContentValues[0]));
            // The first valid item in response order seeds last_viewed_feed_item_id only when the
            // channel has none yet. A value already set is kept.
            String idStr = version.get(0).getAsString("id");

            String lastViewedId = ContentChannelDAO.getLastViewedFeedId(context, contentChannelId);
            if (TextUtils.isEmpty(lastViewedId)) {
                ContentChannelDAO.setLastViewedFeedId(context, contentChannelId, idStr);
            }

            Timber.d("channel %s feed added %d", contentChannelId, bulkInserted);
        } else {
            // Just log instead of delete everything.
            Timber.d("Nothing added or deleted from the DB");
        }
    }

    /**
     * Deletes all feed items from db for all channels.
     */
    public static void deleteAllFeedItems(Context context) {
        // A null selection removes every feed row across all programs and channels. Content
        // channels, including their last viewed ids, are left as they are.
        int count = context.getContentResolver().delete(WeldaTraContract.Feed.CONTENT_URI, null, null);
        Timber.d("Deleted %d feed items", count);
    }
}
