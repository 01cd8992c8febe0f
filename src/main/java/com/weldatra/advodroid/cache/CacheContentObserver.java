/*
 * Relays each database change notification to the listener's channelCacheUpdated; onChange runs
 * through the Handler created on the constructing thread's Looper.
 */
package com.weldatra.advodroid.cache;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer for update in database
 */

public class CacheContentObserver extends ContentObserver {
    private CacheListener mListener;
    public CacheContentObserver(CacheListener listener) {
        super(new Handler());
        mListener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        mListener.channelCacheUpdated();
    }
}
