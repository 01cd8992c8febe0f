/*
 * Fills AssistantSearchFragment's cacheManager. injectMembers takes one CacheManager from
 * cacheManagerProvider, which must be assigned beforehand, and writes it through the static
 * injectCacheManager, which can reach the package-private field because it is in the same package.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AssistantSearchFragment_MembersInjector implements MembersInjector<AssistantSearchFragment> {
  public Provider<CacheManager> cacheManagerProvider;

  @Override
  public void injectMembers(AssistantSearchFragment instance) {
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectCacheManager(AssistantSearchFragment instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
