package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

/**
 * Sets SubmitAnswerJob's injected field (in the generated injectors' form).
 */
public final class SubmitAnswerJob_MembersInjector {
  private SubmitAnswerJob_MembersInjector() {
  }

  public static void injectMUserActionService(SubmitAnswerJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
