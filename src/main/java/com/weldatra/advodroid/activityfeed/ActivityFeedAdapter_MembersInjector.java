package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.cache.CacheManager;

/**
 * Sets ActivityFeedAdapter's injected field (in the generated injectors' form).
 */
public final class ActivityFeedAdapter_MembersInjector {
  private ActivityFeedAdapter_MembersInjector() {
  }

  public static void injectMCacheManager(ActivityFeedAdapter instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
