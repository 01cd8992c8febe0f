package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

/**
 * Sets LikeContentJob's injected field (in the generated injectors' form).
 */
public final class LikeContentJob_MembersInjector {
  private LikeContentJob_MembersInjector() {
  }

  public static void injectMUserActionService(LikeContentJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
