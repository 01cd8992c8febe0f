/*
 * Sets the ApiJobManager field of an ExploreFragment from a provider. injectMembers fetches one
 * instance per call, and the static injectMApiJobManager writes the package-visible field
 * directly, which is why that field cannot be private.
 */
package com.weldatra.advodroid.explore.fragments;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  public ExploreFragment_MembersInjector(Provider<ApiJobManager> mApiJobManagerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
  }

  public static void injectMApiJobManager(ExploreFragment instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }
}
