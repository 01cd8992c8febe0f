/*
 * Static setters that put a ContentService and a CacheManager into a BookmarkListFragment's
 * fields, for code that injects the fragment; the fields must be reachable from this package.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

public final class BookmarkListFragment_MembersInjector {
  /**
   * Holds only static methods, so it has no instances.
   */
  private BookmarkListFragment_MembersInjector() {
  }

  public static void injectMContentService(BookmarkListFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(BookmarkListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
