/*
 * Static setters that put a ContentService and a CacheManager into a SubmitSummaryListFragment's
 * fields, for code that injects the fragment; the fields must be reachable from this package.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;

public final class SubmitSummaryListFragment_MembersInjector {
  /**
   * Holds only static methods, so it has no instances.
   */
  private SubmitSummaryListFragment_MembersInjector() {
  }

  public static void injectMContentService(SubmitSummaryListFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  public static void injectMCacheManager(SubmitSummaryListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
