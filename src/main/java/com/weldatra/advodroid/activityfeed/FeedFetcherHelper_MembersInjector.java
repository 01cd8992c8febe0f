/*
 * Dagger MembersInjector for FeedFetcherHelper. It holds one Provider per @Inject field, and
 * injectMembers takes a value from each provider and assigns it directly to the matching field.
 * The static inject methods each do one field assignment, so the target fields must be visible
 * within the package.
 */
package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFetcherHelper_MembersInjector implements MembersInjector<FeedFetcherHelper> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<FeedActivityService> mFeedActivityServiceProvider;

  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  /**
   * Stores the four providers; none of them is read until injectMembers runs.
   */
  public FeedFetcherHelper_MembersInjector(Provider<AdminService> mAdminServiceProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(FeedFetcherHelper instance) {
    // Providers are read on every injection call, so each helper gets whatever its provider
    // returns at that moment.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAdminService(FeedFetcherHelper instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMFeedActivityService(FeedFetcherHelper instance, FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }

  public static void injectMUserActionService(FeedFetcherHelper instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMCacheManager(FeedFetcherHelper instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
