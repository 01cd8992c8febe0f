/*
 * Dagger MembersInjector that sets a CtaPromotedChannelCardModel's ApiJobManager field from a
 * Provider. create wraps the provider in a new injector. injectMembers reads the provider once per
 * call and assigns the value through the static injectMApiJobManager.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CtaPromotedChannelCardModel_MembersInjector implements MembersInjector<CtaPromotedChannelCardModel> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  public CtaPromotedChannelCardModel_MembersInjector(Provider<ApiJobManager> mApiJobManagerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
  }

  public static MembersInjector<CtaPromotedChannelCardModel> create(Provider<ApiJobManager> mApiJobManagerProvider) {
    return new CtaPromotedChannelCardModel_MembersInjector(mApiJobManagerProvider);
  }

  @Override
  public void injectMembers(CtaPromotedChannelCardModel instance) {
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
  }

  public static void injectMApiJobManager(CtaPromotedChannelCardModel instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }
}
