package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.cache.ProgramDataCacheManager;

/** Sets MessageProcessor's package-private injected field for the object graph. */
public final class MessageProcessor_MembersInjector {
  private MessageProcessor_MembersInjector() {
  }

  public static void injectCacheManager(MessageProcessor instance, ProgramDataCacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
