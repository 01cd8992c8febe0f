/*
 * Sets each of FeedFragment's four injected fields by direct assignment, one static method per
 * field, so the fields must be visible within the package. The methods are independent, so their
 * call order does not matter, and none checks for null.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

/**
 * Sets FeedFragment's injected fields (in the generated injectors' form).
 */
public final class FeedFragment_MembersInjector {
  /**
   * No instances; only the static methods are used.
   */
  private FeedFragment_MembersInjector() {
  }

  public static void injectMCacheManager(FeedFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMApiJobManager(FeedFragment instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMFeedActivityService(FeedFragment instance, FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }

  public static void injectMEventQueue(FeedFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
