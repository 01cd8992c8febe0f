package com.weldatra.advodroid.submitcontent.cards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.UserUtils;

/**
 * Declares the "Recent Activity" Shortlist Card.
 * <p>
 * A ShortListCardModel that also records whether the profile belongs to the current user.
 * <p>
 */
public class RecentActivityShortListCardModel extends ShortListCardModel {

  public RecentActivityShortListCardModel(ApplicationConstants.ShortListType shortListType, BaseArticleCardClickHandler buttonHandler,
                                          String profileId) {
    super(shortListType, buttonHandler, profileId);
    // The current-user flag is worked out once, from the profile id given at construction.
    setIsCurrentUser(UserUtils.isCurrentUser(profileId, WeldaTraApplication.getInstance()));
  }
}
