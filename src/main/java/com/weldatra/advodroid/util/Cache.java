package com.weldatra.advodroid.util;

import android.util.LruCache;

/**
 * The posts the screens hand to each other (a post opened in a sheet, say), by content id.
 */
public final class Cache {
    private static final Cache INSTANCE = new Cache();

    private final LruCache<String, Object> lru = new LruCache<>(50);

    private Cache() {
    }

    public static Cache getInstance() {
        return INSTANCE;
    }

    public LruCache<String, Object> getLru() {
        return lru;
    }
}
