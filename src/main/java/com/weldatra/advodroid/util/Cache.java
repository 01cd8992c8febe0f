package com.weldatra.advodroid.util;

import android.util.LruCache;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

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

    /** The same posts as a map (the custom tab's receiver reads and writes them so). */
    public Map<String, Object> getFeedCache() {
        return new AbstractMap<String, Object>() {
            @Override
            public Object get(Object key) {
                return lru.get((String) key);
            }

            @Override
            public Object put(String key, Object value) {
                return lru.put(key, value);
            }

            @Override
            public Set<Entry<String, Object>> entrySet() {
                return lru.snapshot().entrySet();
            }
        };
    }
}
