package com.weldatra.advodroid.events;

import com.weldatra.advodroid.util.Cache;

/**
 * Tells the screens that a part of the local store changed (the channel list, say), so they read it
 * again. Posted on the main thread.
 */
public class CacheUpdatedEvent {
    private final Cache.CacheManagers managerType;

    public CacheUpdatedEvent(Cache.CacheManagers managerType) {
        this.managerType = managerType;
    }

    public Cache.CacheManagers getManagerType() {
        return managerType;
    }
}
