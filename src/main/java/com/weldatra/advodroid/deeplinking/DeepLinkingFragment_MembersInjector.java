package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.api.services.FeedActivityService;

/**
 * Sets DeepLinkingFragment's injected field from the graph (the field is package-private).
 */
public final class DeepLinkingFragment_MembersInjector {
  private DeepLinkingFragment_MembersInjector() {
  }

  public static void injectMFeedActivityService(DeepLinkingFragment instance, FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
