/*
 * Sets the injected UserActionService on a FollowChannelJob by direct field assignment, which the
 * field's package-private access allows from this class.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

public final class FollowChannelJob_MembersInjector {
  private FollowChannelJob_MembersInjector() {
  }

  public static void injectMUserActionService(FollowChannelJob instance, UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
