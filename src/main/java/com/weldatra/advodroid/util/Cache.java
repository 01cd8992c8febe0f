package com.weldatra.advodroid.util;

import android.util.LruCache;

/**
 * The posts the screens hand to each other (a post opened in a sheet, say), by content id.
 */
public final class Cache {
    private static final Cache INSTANCE = new Cache();

    private final LruCache<String, Object> lru = new LruCache<>(50);

    /** The parts of the local store a CacheUpdatedEvent names. */
    public enum CacheManagers { CHANNEL_CACHE_MANAGER }

    private Cache() {
    }

    public static Cache getInstance() {
        return INSTANCE;
    }

    public LruCache<String, Object> getLru() {
        return lru;
    }
}
