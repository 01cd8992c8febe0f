/*
 * Holds the base content URI of the app's provider, to which each DAO appends its table path,
 * along with the feed table's URI.
 */
package com.weldatra.advodroid.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class WeldaTraContract {
    /**
     * The content:// style base URI of the app's content provider
     */
    public static final Uri AUTHORITY_URI = Uri
            .parse("content://com.weldatra.bdbb.android.googleplay.provider");

    /**
     * BaseColumns contributes the standard _ID and _COUNT column names.
     */
    public final static class Feed implements BaseColumns {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(WeldaTraContract.AUTHORITY_URI,
                "feed");

        private Feed() {
        }

    }
}
