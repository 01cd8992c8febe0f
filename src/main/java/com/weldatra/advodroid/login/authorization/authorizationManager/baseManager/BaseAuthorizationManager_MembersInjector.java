/*
 * Fills the three injected fields of BaseAuthorizationManager, calling get() on each provider
 * every time injectMembers runs. Static helpers let a component set one field at a time without a
 * MembersInjector instance.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseAuthorizationManager_MembersInjector implements MembersInjector<BaseAuthorizationManager> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  public Provider<CacheManager> cacheManagerProvider;

  public Provider<ProgramsDataRepository> programsDataRepositoryProvider;

  /**
   * Assigns the retrofit helper, then the cache manager, then the repository; no field here
   * depends on another.
   */
  @Override
  public void injectMembers(BaseAuthorizationManager instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectProgramsDataRepository(instance, programsDataRepositoryProvider.get());
  }

  public static void injectRetrofitHelper(BaseAuthorizationManager instance,
      RetrofitHelper retrofitHelper) {
    // Writes the protected field directly, which works because this class is in the manager's
    // package.
    instance.retrofitHelper = retrofitHelper;
  }

  public static void injectCacheManager(BaseAuthorizationManager instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectProgramsDataRepository(BaseAuthorizationManager instance,
      ProgramsDataRepository programsDataRepository) {
    instance.programsDataRepository = programsDataRepository;
  }
}
