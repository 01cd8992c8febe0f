package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

/**
 * Sets BookmarkContentJob's injected field (in the generated injectors' form).
 */
public final class BookmarkContentJob_MembersInjector {
  private BookmarkContentJob_MembersInjector() {
  }

  public static void injectMUserActionService(BookmarkContentJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
