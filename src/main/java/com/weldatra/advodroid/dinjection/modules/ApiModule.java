/*
 * Supplies one CacheManager to the dependency graph, built from the Context given to the
 * constructor. The provider method returns CacheManager.getInstance for that context, and the
 * singleton scope makes the graph reuse a single result.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * API Module that provides the cache manager.
 */
@dagger.Module
public class ApiModule {

    // -------------------------------------------------------
    // Fields section
    // -------------------------------------------------------
    Context mContext;

    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public ApiModule(Context context) {
        // provideCacheManager reads this field, so the context given here is what the cache
        // manager is built from.
        this.mContext = context;
    }

    // -------------------------------------------------------
    // Provides Section
    // -------------------------------------------------------

    @Provides
    @Singleton
    CacheManager provideCacheManager() {
        return CacheManager.getInstance(this.mContext);
    }
}
