/*
 * Sets the three injected fields of SCActionClickHandler from providers. The instance keeps one
 * Provider per field. injectMembers asks each provider for a value at the time of the call and
 * hands it to the matching static setter, which writes the field directly.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCActionClickHandler_MembersInjector implements MembersInjector<SCActionClickHandler> {
  private Provider<ApiJobManager> mApiJobManagerProvider;
  private Provider<CacheManager> mCacheManagerProvider;
  private Provider<EventQueue> mEventQueueProvider;

  public SCActionClickHandler_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  public static MembersInjector<SCActionClickHandler> create(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    return new SCActionClickHandler_MembersInjector(
        mApiJobManagerProvider, mCacheManagerProvider, mEventQueueProvider);
  }

  /**
   * Values are fetched on every call, so whether handlers share an instance depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(SCActionClickHandler instance) {
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static void injectMApiJobManager(
      SCActionClickHandler instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMCacheManager(
      SCActionClickHandler instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(SCActionClickHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
