/*
 * Wraps an ApiModule as a Factory, so each get() call asks the module for a CacheManager. If the
 * module returns null, get() throws a NullPointerException with the shown message instead of
 * returning it. create() is a static shortcut for the constructor.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final ApiModule module;

  public ApiModule_ProvideCacheManagerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    return Preconditions.checkNotNull(
        module.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCacheManagerFactory create(ApiModule module) {
    return new ApiModule_ProvideCacheManagerFactory(module);
  }
}
