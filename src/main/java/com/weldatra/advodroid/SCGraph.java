/*
 * Declares a members-injection method for each class whose instances the graph does not construct:
 * fragments, activities, adapters, card models, a job, a broadcast receiver and helpers. Each such
 * object, once built by the platform or by its own code, can then have its fields filled from the
 * shared graph. The caller passes the object itself, and nothing comes back. The object must make
 * the call before it reads any injected field, because those fields stay unset until then.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;

/**
 * The object graph as the older classes ask it to inject them
 * (WeldaTraApplication.get(context).component().inject(this)); the application's Hilt singleton
 * component implements it, so they get the same objects as the rest of the app.
 */
public interface SCGraph {
    /**
     * Each inject method fills the fields and methods annotated for injection on the instance it
     * is given. The overload is chosen at compile time from the argument's declared type.
     */
    void inject(FeedFetcherHelper feedFetcherHelper);

    void inject(FeedFragment feedFragment);

    void inject(com.weldatra.advodroid.deeplinking.DeepLinkingFragment deepLinkingFragment);

    void inject(ActivityFeedAdapter activityFeedAdapter);

    void inject(SCActionClickHandler scActionClickHandler);

    void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu);

    /**
     * Dagger injects only the members declared on BaseQuestionCardModel and its supertypes. A
     * subclass instance passed here therefore gets those fields filled, but any injected fields
     * the subclass declares itself are left unset.
     */
    void inject(BaseQuestionCardModel baseQuestionCardModel);

    void inject(OnboardingVideoCardDataModel onboardingVideoCardDataModel);

    void inject(ExploreFragment exploreFragment);

    void inject(CtaPromotedChannelCardModel ctaPromotedChannelCardModel);

    void inject(ChannelFeedActivity channelFeedActivity);

    void inject(UserProfileActivity userProfileActivity);

    void inject(UserProfileAdapter userProfileAdapter);

    void inject(EditProfileJob editProfileJob);

    void inject(UserProfileEditFragment userProfileEditFragment);

    void inject(BookmarkListFragment bookmarkListFragment);

    void inject(RecentActivityListFragment recentActivityListFragment);

    void inject(SubmitSummaryListFragment submitSummaryListFragment);

    void inject(ConfigurationReader configurationReader);

    void inject(com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler switchProgramEventHandler);

    void inject(SubmissionStatsFragment submissionStatsFragment);

    void inject(com.weldatra.advodroid.util.submitcontent.ContentPickerManager contentPickerManager);

    void inject(com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver customTabBroadcastReceiver);
}
