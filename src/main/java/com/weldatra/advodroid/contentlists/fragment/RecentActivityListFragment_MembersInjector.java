/*
 * Static setters that put a ContentService and a CacheManager into a RecentActivityListFragment's
 * fields, for code that injects the fragment; the fields must be reachable from this package.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

public final class RecentActivityListFragment_MembersInjector {
  /**
   * Holds only static methods, so it has no instances.
   */
  private RecentActivityListFragment_MembersInjector() {
  }

  public static void injectMContentService(RecentActivityListFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(RecentActivityListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
