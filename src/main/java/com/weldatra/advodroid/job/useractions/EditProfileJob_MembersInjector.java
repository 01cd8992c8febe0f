/*
 * Sets the two injected service fields of EditProfileJob from their providers. Callers can use the
 * instance method with stored providers or the static setters with ready values.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileJob_MembersInjector implements MembersInjector<EditProfileJob> {
  private Provider<UserActionService> mUserActionServiceProvider;
  private Provider<CacheManager> mCacheManagerProvider;

  public EditProfileJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(EditProfileJob instance) {
    // Asks each provider for a value on every call and writes the result into the job's fields.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must stay in the same package as
   * EditProfileJob.
   */
  public static void injectMUserActionService(EditProfileJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
  
  public static void injectMCacheManager(EditProfileJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
