package com.weldatra.advodroid.cache;

/**
 * Told by CacheContentObserver that the local store's cached feeds and channels changed.
 */
public interface CacheListener {
    void channelCacheUpdated();
}
