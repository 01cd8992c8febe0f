/*
 * Builds one shared instance each of several network services, a job manager, an event queue, a
 * cache manager and a content picker factory, and writes them into the fields of activities,
 * fragments, jobs, adapters and handlers when asked. A Builder collects three modules, and build
 * refuses to run unless all three are set. The constructor then wraps each module's factory in a
 * DoubleCheck provider, so nothing is created until the first inject call that needs it. Most
 * public inject overloads forward to a private method that reads the needed providers and passes
 * their values to static setters on the target's members injector. Every provider caches its value
 * per component, so all objects injected by one component share the same service objects.
 */
package com.weldatra.advodroid.dinjection;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager_MembersInjector;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment_MembersInjector;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_MembersInjector;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.ApiModule_ProvideCacheManagerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAdminServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAuthenticationServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideFeedActivityServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideUserActionServiceFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideEventQueueFactory;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.explore.fragments.ExploreFragment_MembersInjector;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.adminactions.LogoutJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.job.useractions.EditProfileJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.PostShareJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_MembersInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_MembersInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_MembersInjector;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragment_MembersInjector;
import com.weldatra.advodroid.service.GetSessionRunnable;
import com.weldatra.advodroid.service.GetSessionRunnable_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionHandler;
import com.weldatra.advodroid.submitcontent.SubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_MembersInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileAdapter_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment_MembersInjector;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.DeviceToken_MembersInjector;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager_MembersInjector;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance owns one set of cached bindings. Objects that must share a job manager, cache
 * manager or event queue have to be injected by the same component instance, because a second
 * component built from a new Builder caches its own set.
 */
public final class DaggerSCComponentsMap implements SCComponentsMap {
    /**
     * Cached feed service from the network module. Read only by the feed fragment, the
     * deep-linking fragment and the feed fetcher helper.
     */
    private Provider<FeedActivityService> provideFeedActivityServiceProvider;

    /**
     * Cached authentication service from the network module. It goes to the login screens, the
     * authorization manager, the password identity fragment and the submit answer job.
     */
    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    /**
     * Cached job manager from the network module. It is the binding read by the widest range of
     * targets here: activities, fragments, card models, event handlers, click handlers and
     * dialogs.
     */
    private Provider<ApiJobManager> provideApiJobManagerProvider;

    /**
     * Cached user action service from the network module. Most jobs in the useractions package
     * receive it, plus several screens and helpers.
     */
    private Provider<UserActionService> provideUserActionServiceProvider;

    /**
     * Cached admin service from the network module. It serves login and program screens, the
     * activity base type, the logout job and the session guard types.
     */
    private Provider<AdminService> provideAdminServiceProvider;

    /**
     * Cached content service from the network module. Its readers are the content list fragments,
     * the overflow menu, the submission types, the upload video job and the profile fragment.
     */
    private Provider<ContentService> provideContentServiceProvider;

    /**
     * Cached event queue, the only binding that comes from the UI module. Every target given it by
     * one component holds the same queue object.
     */
    private Provider<EventQueue> provideEventQueueProvider;

    /**
     * Cached cache manager, the only binding that comes from the API module rather than the
     * network module.
     */
    private Provider<CacheManager> provideCacheManagerProvider;

    /**
     * Cached content picker factory. The only reader is injectContentPickerManager.
     */
    private Provider<ContentPickerFactory> contentPickerFactoryProvider;

    /**
     * Private, so a component can only be made through Builder.build, which has already checked
     * that all three modules are present before initialize reads them.
     */
    private DaggerSCComponentsMap(Builder builder) {
        initialize(builder);
    }

    /**
     * The returned Builder starts with no modules; all three must be supplied before build
     * succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only wraps factories: no module provide method runs here, so building the component does no
     * network or cache setup. Each binding is created at its first get(), inside whichever inject
     * call asks first. None of these factories takes another provider, so the assignments can run
     * in any order. A factory that took a provider would need that field assigned first, or it
     * would capture null.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck keeps the first value the factory returns and hands back that same object on
        // every later get(), with locking, so the job manager exists at most once per component
        // even when injection happens on several threads.
        this.provideApiJobManagerProvider = DoubleCheck.provider(NetworkModule_ProvideApiJobManagerFactory.create(builder.networkModule));

        // All six network bindings capture the same NetworkModule object passed to the builder, so
        // they are all produced by that one module instance.
        this.provideUserActionServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideUserActionServiceFactory.create(builder.networkModule));

        // The admin service is wrapped the same way; its first get() usually comes from an
        // activity or login screen, since many of those read it.
        this.provideAdminServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideAdminServiceFactory.create(builder.networkModule));

        // The UI module supplies only this binding; the builder still rejects a missing UIModule
        // because this factory needs it.
        this.provideEventQueueProvider =
                DoubleCheck.provider(UIModule_ProvideEventQueueFactory.create(builder.uIModule));

        // The API module supplies only the cache manager; like the other modules it is required by
        // build even if no inject call ever reads the cache.
        this.provideCacheManagerProvider =
                DoubleCheck.provider(ApiModule_ProvideCacheManagerFactory.create(builder.apiModule));

        // The feed service is cached like the others, so the deep-linking fragment's two feed
        // service setters both receive one object.
        this.provideFeedActivityServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideFeedActivityServiceFactory.create(builder.networkModule));

        // The authentication service is created on the first inject of any of the five target
        // types that read it.
        this.provideAuthenticationServiceProvider =
                DoubleCheck.provider(NetworkModule_ProvideAuthenticationServiceFactory.create(builder.networkModule));

        // The content service factory follows the same lazy, cached pattern as the other network
        // services.
        this.provideContentServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideContentServiceFactory.create(builder.networkModule));

        // No module argument: ContentPickerFactory_Factory builds the factory by itself, so no
        // Builder module is needed for this binding.
        this.contentPickerFactoryProvider = DoubleCheck.provider(ContentPickerFactory_Factory.create());
    }

    /**
     * Every overload below follows this shape, forwarding to a private inject method that reads
     * the cached providers. Java picks the overload from the argument's static type at compile
     * time. A MainActivity passed as a SuperActivity reference runs inject(SuperActivity) and gets
     * only the three base fields, not the cache manager and event queue that injectMainActivity
     * also sets.
     */
    @Override
    public void inject(final LikeContentJob likeContentJob) {
        injectLikeContentJob(likeContentJob);
    }

    @Override
    public void inject(final FollowChannelJob followChannelJob) {
        injectFollowChannelJob(followChannelJob);
    }

    /**
     * Runs injectLoginActivity, which sets only the authentication service.
     */
    @Override
    public void inject(final LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final SubmitContentJob submitContentJob) {
        injectSubmitContentJob(submitContentJob);
    }

    @Override
    public void inject(final SCPreferencesFragment scPreferencesFragment) {
        injectSCPreferencesFragment(scPreferencesFragment);
    }

    @Override
    public void inject(final DeviceToken deviceToken) {
        injectDeviceToken(deviceToken);
    }

    @Override
    public void inject(final WelcomeActivity welcomeActivity) {
        injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(final OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel) {
        injectOnboardingQuestionsCardDataModel(onboardingQuestionsCardDataModel);
    }

    @Override
    public void inject(final GetSessionRunnable getSessionRunnable) {
        injectGetSessionRunnable(getSessionRunnable);
    }

    /**
     * DeepLinkingFragment has its own overload, so it gets both the FeedFragment fields and its
     * own; passing it as a FeedFragment would skip its own setter.
     */
    @Override
    public void inject(final DeepLinkingFragment deepLinkingFragment) {
        injectDeepLinkingFragment(deepLinkingFragment);
    }

    @Override
    public void inject(final BaseQuestionCardModel baseQuestionCardModel) {
        injectBaseQuestionCardModel(baseQuestionCardModel);
    }

    /**
     * The SuperActivity overload sets only the base trio; MainActivity and ChannelFeedActivity
     * have overloads of their own that set these three and then their own fields.
     */
    @Override
    public void inject(final SuperActivity superActivity) {
        injectSuperActivity(superActivity);
    }

    @Override
    public void inject(final LogoutJob logoutJob) {
        injectLogoutJob(logoutJob);
    }

    /**
     * Only the four FeedFragment fields are set; subclasses need their own overload to get more.
     */
    @Override
    public void inject(final FeedFragment feedFragment) {
        injectFeedFragment(feedFragment);
    }

    @Override
    public void inject(final ExploreFragment exploreFragment) {
        injectExploreFragment(exploreFragment);
    }

    @Override
    public void inject(final SubmitAnswerJob submitAnswerJob) {
        injectSubmitAnswerJob(submitAnswerJob);
    }

    @Override
    public void inject(final ActivityFeedAdapter activityFeedAdapter) {
        injectActivityFeedAdapter(activityFeedAdapter);
    }

    @Override
    public void inject(final UpdateProgramMemberShipJob updateProgramMemberShipJob) {
        injectUpdateProgramMemberShipJob(updateProgramMemberShipJob);
    }

    @Override
    public void inject(final OnboardingVideoCardDataModel onboardingVideoCardDataModel) {
        injectOnboardingVideoCardDataModel(onboardingVideoCardDataModel);
    }

    @Override
    public void inject(final ShareIntentBlankActivity shareIntentBlankActivity) {
        injectShareIntentBlankActivity(shareIntentBlankActivity);
    }

    @Override
    public void inject(final ContentViewedJob contentViewedJob) {
        injectContentViewedJob(contentViewedJob);
    }

    @Override
    public void inject(final BottomSheetShareDialog bottomSheetShareDialog) {
        injectBottomSheetShareDialog(bottomSheetShareDialog);
    }

    @Override
    public void inject(final BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
        injectBottomSheetOverFlowMenu(bottomSheetOverFlowMenu);
    }

    @Override
    public void inject(final BookmarkContentJob bookmarkContentJob) {
        injectBookmarkContentJob(bookmarkContentJob);
    }

    @Override
    public void inject(final ChannelFeedActivity channelFeedActivity) {
        injectChannelFeedActivity(channelFeedActivity);
    }

    @Override
    public void inject(final SCActionClickHandler sCActionClickHandler) {
        injectSCActionClickHandler(sCActionClickHandler);
    }

    @Override
    public void inject(final LikesListFragment likesListFragment) {
        injectLikesListFragment(likesListFragment);
    }

    @Override
    public void inject(final CustomTabBroadcastReceiver customTabBroadcastReceiver) {
        injectCustomTabBroadcastReceiver(customTabBroadcastReceiver);
    }

    @Override
    public void inject(final BookmarkListFragment bookmarkListFragment) {
        injectBookmarkListFragment(bookmarkListFragment);
    }

    @Override
    public void inject(final BaseArticleCardClickHandler baseArticleCardClickHandler) {
        injectBaseArticleCardClickHandler(baseArticleCardClickHandler);
    }

    @Override
    public void inject(final UserProfileAdapter userProfileAdapter) {
        injectUserProfileAdapter(userProfileAdapter);
    }

    @Override
    public void inject(final UserProfileFragment userProfileFragment) {
        injectUserProfileFragment(userProfileFragment);
    }

    @Override
    public void inject(final RecentActivityListFragment recentActivityListFragment) {
        injectRecentActivityListFragment(recentActivityListFragment);
    }

    @Override
    public void inject(final EditProfileJob editProfileJob) {
        injectEditProfileJob(editProfileJob);
    }

    @Override
    public void inject(final UserProfileEditFragment userProfileEditFragment) {
        injectUserProfileEditFragment(userProfileEditFragment);
    }

    @Override
    public void inject(final CtaPromotedChannelCardModel ctaPromotedChannelCardModel) {
        injectCtaPromotedChannelCardModel(ctaPromotedChannelCardModel);
    }

    @Override
    public void inject(final CarouselCardListAdapter carouselCardListAdapter) {
        injectCarouselCardListAdapter(carouselCardListAdapter);
    }

    @Override
    public void inject(final UploadProfileImageJob uploadProfileImageJob) {
        injectUploadProfileImageJob(uploadProfileImageJob);
    }

    @Override
    public void inject(final ProgramListActivity programListActivity) {
        injectProgramListActivity(programListActivity);
    }

    @Override
    public void inject(final FeedFetcherHelper feedFetcherHelper) {
        injectFeedFetcherHelper(feedFetcherHelper);
    }

    @Override
    public void inject(final LoginBootStrapActivity loginBootStrapActivity) {
        injectLoginBootStrapActivity(loginBootStrapActivity);
    }

    @Override
    public void inject(final MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
        injectMultitenantLoginRegistrationFragment(multitenantLoginRegistrationFragment);
    }

    @Override
    public void inject(final MultiTenantLoginActivity multiTenantLoginActivity) {
        injectMultiTenantLoginActivity(multiTenantLoginActivity);
    }

    @Override
    public void inject(final MultitenantProgamListActivity multitenantProgamListActivity) {
        injectMultitenantProgamListActivity(multitenantProgamListActivity);
    }

    /**
     * No provider is read, so this call creates no binding and leaves every field of the fragment
     * as it was.
     */
    @Override
    public void inject(final LoginRegistrationFragment loginRegistrationFragment) {
        // Do nothing.
    }

    @Override
    public void inject(final BaseAuthorizationManager baseAuthorizationManager) {
        injectBaseAuthorizationManager(baseAuthorizationManager);
    }

    /**
     * As with the registration fragment above, nothing is read or set, so calling this has no
     * effect on the activity or on any cached binding.
     */
    @Override
    public void inject(final AuthorizationActivity authorizationActivity) {
        // Do nothing.
    }

    @Override
    public void inject(final AssetsLoadingActivity assetsLoadingActivity) {
        injectAssetsLoadingActivity(assetsLoadingActivity);
    }

    @Override
    public void inject(final DeviceSessionGuardActivity deviceSessionGuardActivity) {
        injectDeviceSessionGuardActivity(deviceSessionGuardActivity);
    }

    @Override
    public void inject(final BottomNavigationManager bottomNavigationManager) {
        injectBottomNavigationManager(bottomNavigationManager);
    }

    @Override
    public void inject(final SnackBarEventsHandler snackBarEventsHandler) {
        injectSnackBarEventsHandler(snackBarEventsHandler);
    }

    @Override
    public void inject(final ProfileEventsHandler profileEventsHandler) {
        injectProfileEventsHandler(profileEventsHandler);
    }

    @Override
    public void inject(final PostShareJob postShareJob) {
        injectPostShareJob(postShareJob);
    }

    @Override
    public void inject(final PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
        injectPasswordLoginIdentityFragment(passwordLoginIdentityFragment);
    }

    @Override
    public void inject(final DeviceSessionGuardManager deviceSessionGuardManager) {
        injectDeviceSessionGuardManager(deviceSessionGuardManager);
    }

    @Override
    public void inject(SwitchProgramEventHandler switchProgramEventHandler) {
        injectSwitchProgramEventHandler(switchProgramEventHandler);
    }

    @Override
    public void inject(final MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(final DeeplinkHandler deeplinkHandler) {
        injectDeeplinkHandler(deeplinkHandler);
    }

    @Override
    public void inject(SubmissionStatsFragment submissionStatsFragment) {
        injectSubmissionStatsFragment(submissionStatsFragment);
    }

    @Override
    public void inject(final SubmissionHandler submissionHandler) {
        injectSubmissionHandler(submissionHandler);
    }

    @Override
    public void inject(final UploadVideoJob uploadVideoJob) {
        injectUploadVideoJob(uploadVideoJob);
    }

    @Override
    public void inject(ConfirmIdentityActivity confirmIdentityActivity) {
        injectConfirmIdentityActivity(confirmIdentityActivity);
    }

    @Override
    public void inject(SubmitSummaryListFragment submitSummaryListFragment) {
        injectSubmitSummaryListFragment(submitSummaryListFragment);
    }

    @Override
    public void inject(ContentPickerManager contentPickerManager) {
        injectContentPickerManager(contentPickerManager);
    }

    /**
     * The job receives the shared user action service; the instance is returned, but the public
     * overload ignores the return value.
     */
    private LikeContentJob injectLikeContentJob(LikeContentJob instance) {
        LikeContentJob_MembersInjector.injectMUserActionService(
                instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * Same single setter as the like job, so the follow job and the like job hold one and the same
     * user action service object.
     */
    private FollowChannelJob injectFollowChannelJob(FollowChannelJob instance) {
        FollowChannelJob_MembersInjector.injectMUserActionService(
                instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * If nothing earlier asked for it, this first LoginActivity injection is what creates the
     * authentication service.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectMAuthenticationService(
                instance, provideAuthenticationServiceProvider.get());
        return instance;
    }

    /**
     * Only the user action service is set; no other field of the submit content job is touched
     * here.
     */
    private SubmitContentJob injectSubmitContentJob(SubmitContentJob instance) {
        SubmitContentJob_MembersInjector.injectMUserActionService(
                instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * Three bindings from two modules, read in this order: admin service and job manager from the
     * network module, then the event queue from the UI module. Each get() may create its binding
     * on first use.
     */
    private SCPreferencesFragment injectSCPreferencesFragment(SCPreferencesFragment instance) {
        SCPreferencesFragment_MembersInjector.injectMAdminService(
                instance, provideAdminServiceProvider.get());
        SCPreferencesFragment_MembersInjector.injectMApiJobManager(
                instance, provideApiJobManagerProvider.get());
        SCPreferencesFragment_MembersInjector.injectMEventQueue(
                instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * The device token receives only the admin service.
     */
    private DeviceToken injectDeviceToken(DeviceToken instance) {
        DeviceToken_MembersInjector.injectMAdminService(
                instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * The welcome screen receives the admin service and nothing else.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        WelcomeActivity_MembersInjector.injectMAdminService(
                instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Because the provider caches, every onboarding questions card model injected here shares one
     * job manager, however many card objects are made.
     */
    private OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel(OnboardingQuestionsCardDataModel instance) {
        OnboardingQuestionsCardDataModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * DoubleCheck's locking means a runnable injected off the main thread still receives the same
     * admin service instance other targets get.
     */
    private GetSessionRunnable injectGetSessionRunnable(GetSessionRunnable instance) {
        GetSessionRunnable_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Sets the fields DeepLinkingFragment receives through FeedFragment's injector first, then its
     * own. This works because DeepLinkingFragment is accepted where FeedFragment's setters expect
     * a FeedFragment.
     */
    private DeepLinkingFragment injectDeepLinkingFragment(DeepLinkingFragment instance) {
        FeedFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        FeedFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        FeedFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        FeedFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
        // The fragment's own feed service setter runs after the inherited one and receives the
        // very same cached object.
        DeepLinkingFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
        return instance;
    }

    /**
     * A card model passed under this base type gets only the job manager, whatever its runtime
     * subclass.
     */
    private BaseQuestionCardModel injectBaseQuestionCardModel(BaseQuestionCardModel instance) {
        BaseQuestionCardModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * These three setters are repeated, in the same order, at the start of
     * injectChannelFeedActivity and injectMainActivity, so a change here should be mirrored there.
     */
    private SuperActivity injectSuperActivity(SuperActivity instance) {
        SuperActivity_MembersInjector.injectMApiJobManager(
                instance, provideApiJobManagerProvider.get());
        SuperActivity_MembersInjector.injectMAdminService(
                instance, provideAdminServiceProvider.get());
        SuperActivity_MembersInjector.injectMCacheManager(
                instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The logout job needs only the admin service.
     */
    private LogoutJob injectLogoutJob(LogoutJob instance) {
        LogoutJob_MembersInjector.injectMAdminService(
                instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Four bindings from three modules: job manager and feed service from the network module,
     * cache manager from the API module, event queue from the UI module.
     */
    private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectMApiJobManager(
                instance, provideApiJobManagerProvider.get());
        FeedFragment_MembersInjector.injectMCacheManager(
                instance, provideCacheManagerProvider.get());
        FeedFragment_MembersInjector.injectMEventQueue(
                instance, provideEventQueueProvider.get());
        FeedFragment_MembersInjector.injectMFeedActivityService(
                instance, provideFeedActivityServiceProvider.get());
        return instance;
    }

    /**
     * The explore fragment receives just the job manager.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        ExploreFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * One of the few jobs here given two services: the user action service first, then the
     * authentication service, which may be created by this call.
     */
    private SubmitAnswerJob injectSubmitAnswerJob(SubmitAnswerJob instance) {
        SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        SubmitAnswerJob_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
        return instance;
    }

    /**
     * The adapter receives only the cache manager.
     */
    private ActivityFeedAdapter injectActivityFeedAdapter(ActivityFeedAdapter instance) {
        ActivityFeedAdapter_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * Although it sits among the useractions jobs, this job gets the admin service, not the user
     * action service the others in that package get.
     */
    private UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob(UpdateProgramMemberShipJob instance) {
        UpdateProgramMemberShipJob_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Same single job manager setter as the questions card model.
     */
    private OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel(OnboardingVideoCardDataModel instance) {
        OnboardingVideoCardDataModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * Only the user action service; none of SuperActivity's setters run for this activity.
     */
    private ShareIntentBlankActivity injectShareIntentBlankActivity(ShareIntentBlankActivity instance) {
        ShareIntentBlankActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The content viewed job receives the user action service.
     */
    private ContentViewedJob injectContentViewedJob(ContentViewedJob instance) {
        ContentViewedJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The job manager setter here is named injectJobManager, not injectMApiJobManager, so a search
     * for one name will miss this target.
     */
    private BottomSheetShareDialog injectBottomSheetShareDialog(BottomSheetShareDialog instance) {
        BottomSheetShareDialog_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        BottomSheetShareDialog_MembersInjector.injectJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * Four bindings. Unlike the share sheet above, this sheet also receives the content service.
     */
    private BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu(BottomSheetOverFlowMenu instance) {
        BottomSheetOverFlowMenu_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        BottomSheetOverFlowMenu_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        BottomSheetOverFlowMenu_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        BottomSheetOverFlowMenu_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        return instance;
    }

    /**
     * The bookmark job receives the shared user action service, just like the like job.
     */
    private BookmarkContentJob injectBookmarkContentJob(BookmarkContentJob instance) {
        BookmarkContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The SuperActivity fields come first, then the activity's own job manager and admin service
     * setters. Each pair is the same cached object, so the later setter does not swap in a
     * different instance.
     */
    private ChannelFeedActivity injectChannelFeedActivity(ChannelFeedActivity instance) {
        SuperActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        SuperActivity_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        ChannelFeedActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        ChannelFeedActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Job manager, cache manager and event queue: the same trio the custom tab receiver and the
     * base article click handler receive.
     */
    private SCActionClickHandler injectSCActionClickHandler(SCActionClickHandler instance) {
        SCActionClickHandler_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        SCActionClickHandler_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        SCActionClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * Content service only, while the bookmark and recent activity lists also receive the cache
     * manager.
     */
    private LikesListFragment injectLikesListFragment(LikesListFragment instance) {
        LikesListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        return instance;
    }

    /**
     * Shares the event queue and job manager with the click handlers, so events and jobs from all
     * of them go to the same objects.
     */
    private CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver(CustomTabBroadcastReceiver instance) {
        CustomTabBroadcastReceiver_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        CustomTabBroadcastReceiver_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        CustomTabBroadcastReceiver_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * The bookmark list gets the content service and then the cache manager.
     */
    private BookmarkListFragment injectBookmarkListFragment(BookmarkListFragment instance) {
        BookmarkListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        BookmarkListFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * Same three bindings as SCActionClickHandler, applied in a different order: event queue,
     * cache manager, then job manager.
     */
    private BaseArticleCardClickHandler injectBaseArticleCardClickHandler(BaseArticleCardClickHandler instance) {
        BaseArticleCardClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        BaseArticleCardClickHandler_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        BaseArticleCardClickHandler_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * The profile adapter receives the cache manager and the event queue.
     */
    private UserProfileAdapter injectUserProfileAdapter(UserProfileAdapter instance) {
        UserProfileAdapter_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        UserProfileAdapter_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * Three bindings from two modules: the cache manager from the API module, then the content and
     * user action services from the network module.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        UserProfileFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        UserProfileFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        UserProfileFragment_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * Same two bindings as the bookmark list, in the same order.
     */
    private RecentActivityListFragment injectRecentActivityListFragment(RecentActivityListFragment instance) {
        RecentActivityListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        RecentActivityListFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The edit profile job takes the user action service plus the cache manager, the API module's
     * only binding.
     */
    private EditProfileJob injectEditProfileJob(EditProfileJob instance) {
        EditProfileJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        EditProfileJob_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The profile edit fragment receives the job manager and the cache manager.
     */
    private UserProfileEditFragment injectUserProfileEditFragment(UserProfileEditFragment instance) {
        UserProfileEditFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        UserProfileEditFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The promoted channel card model receives only the job manager.
     */
    private CtaPromotedChannelCardModel injectCtaPromotedChannelCardModel(CtaPromotedChannelCardModel instance) {
        CtaPromotedChannelCardModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * The carousel adapter receives only the cache manager.
     */
    private CarouselCardListAdapter injectCarouselCardListAdapter(CarouselCardListAdapter instance) {
        CarouselCardListAdapter_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The profile image upload job receives only the user action service.
     */
    private UploadProfileImageJob injectUploadProfileImageJob(UploadProfileImageJob instance) {
        UploadProfileImageJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * Admin service only; the multitenant program list below also receives the job manager.
     */
    private ProgramListActivity injectProgramListActivity(ProgramListActivity instance) {
        ProgramListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Four bindings: admin, feed and user action services from the network module, then the cache
     * manager from the API module.
     */
    private FeedFetcherHelper injectFeedFetcherHelper(FeedFetcherHelper instance) {
        FeedFetcherHelper_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        FeedFetcherHelper_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
        FeedFetcherHelper_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        FeedFetcherHelper_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The bootstrap activity receives only the admin service.
     */
    private LoginBootStrapActivity injectLoginBootStrapActivity(LoginBootStrapActivity instance) {
        LoginBootStrapActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * The authentication service is set before the admin service; either may be created by this
     * call if no earlier injection asked for it.
     */
    private MultiTenantLoginActivity injectMultiTenantLoginActivity(MultiTenantLoginActivity instance) {
        MultiTenantLoginActivity_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
        MultiTenantLoginActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * The admin service, then the job manager.
     */
    private MultitenantProgamListActivity injectMultitenantProgamListActivity(MultitenantProgamListActivity instance) {
        MultitenantProgamListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        MultitenantProgamListActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * Only the event queue, whereas the non-multitenant registration fragment's overload sets
     * nothing at all.
     */
    private MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment(MultitenantLoginRegistrationFragment instance) {
        MultitenantLoginRegistrationFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * All three bindings here are network services: admin, authentication and user action.
     */
    private BaseAuthorizationManager injectBaseAuthorizationManager(BaseAuthorizationManager instance) {
        BaseAuthorizationManager_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        BaseAuthorizationManager_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
        BaseAuthorizationManager_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The assets loading activity receives the admin service.
     */
    private AssetsLoadingActivity injectAssetsLoadingActivity(AssetsLoadingActivity instance) {
        AssetsLoadingActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * Job manager only, while the session guard manager below receives the admin service instead.
     */
    private DeviceSessionGuardActivity injectDeviceSessionGuardActivity(DeviceSessionGuardActivity instance) {
        DeviceSessionGuardActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * The setter is named injectAdminService, without the M prefix most setters here use.
     */
    private BottomNavigationManager injectBottomNavigationManager(BottomNavigationManager instance) {
        BottomNavigationManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * The snackbar handler's setter is named injectApiJobManager, like the profile events
     * handler's.
     */
    private SnackBarEventsHandler injectSnackBarEventsHandler(SnackBarEventsHandler instance) {
        SnackBarEventsHandler_MembersInjector.injectApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * Same single job manager setter name as the snackbar handler.
     */
    private ProfileEventsHandler injectProfileEventsHandler(ProfileEventsHandler instance) {
        ProfileEventsHandler_MembersInjector.injectApiJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * The setter is named injectUserActionService, without the M prefix the other jobs' setters
     * have.
     */
    private PostShareJob injectPostShareJob(PostShareJob instance) {
        PostShareJob_MembersInjector.injectUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The password identity fragment receives only the authentication service.
     */
    private PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment(PasswordLoginIdentityFragment instance) {
        PasswordLoginIdentityFragment_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
        return instance;
    }

    /**
     * The admin service setter is named without the M prefix, as in the bottom navigation manager.
     */
    private DeviceSessionGuardManager injectDeviceSessionGuardManager(DeviceSessionGuardManager instance) {
        DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
        return instance;
    }

    /**
     * The admin service and the cache manager, from two different modules.
     */
    private SwitchProgramEventHandler injectSwitchProgramEventHandler(SwitchProgramEventHandler instance) {
        SwitchProgramEventHandler_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        SwitchProgramEventHandler_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * Same base-then-own order as the channel feed activity. The cache manager is passed twice,
     * once to the base setter and once to MainActivity's own, and both receive one cached object.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        SuperActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
        SuperActivity_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        MainActivity_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        MainActivity_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * Cache manager only, unlike the deep-linking fragment, which takes the feed service.
     */
    private DeeplinkHandler injectDeeplinkHandler(DeeplinkHandler instance) {
        DeeplinkHandler_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * Four bindings; the job manager setter here is named injectMJobManager.
     */
    private SubmissionStatsFragment injectSubmissionStatsFragment(SubmissionStatsFragment instance) {
        SubmissionStatsFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        SubmissionStatsFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        SubmissionStatsFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        SubmissionStatsFragment_MembersInjector.injectMJobManager(instance, provideApiJobManagerProvider.get());
        return instance;
    }

    /**
     * Five distinct bindings from all three modules, more than any other method here. The first
     * three setters (injectUserActionService, injectJobManager, injectCacheManager) lack the M
     * prefix.
     */
    private SubmissionHandler injectSubmissionHandler(SubmissionHandler instance) {
        SubmissionHandler_MembersInjector.injectUserActionService(instance, provideUserActionServiceProvider.get());
        SubmissionHandler_MembersInjector.injectJobManager(instance, provideApiJobManagerProvider.get());
        SubmissionHandler_MembersInjector.injectCacheManager(instance, provideCacheManagerProvider.get());
        SubmissionHandler_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        SubmissionHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
        return instance;
    }

    /**
     * Three bindings: user action and content services from the network module, then the cache
     * manager from the API module.
     */
    private UploadVideoJob injectUploadVideoJob(UploadVideoJob instance) {
        UploadVideoJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        UploadVideoJob_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        UploadVideoJob_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The cache manager setter is named injectCacheManager, while the other two setters keep the M
     * prefix.
     */
    private ConfirmIdentityActivity injectConfirmIdentityActivity(ConfirmIdentityActivity instance) {
        ConfirmIdentityActivity_MembersInjector.injectCacheManager(instance, provideCacheManagerProvider.get());
        ConfirmIdentityActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
        ConfirmIdentityActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
        return instance;
    }

    /**
     * The submit summary list receives the content service and the cache manager.
     */
    private SubmitSummaryListFragment injectSubmitSummaryListFragment(SubmitSummaryListFragment instance) {
        SubmitSummaryListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
        SubmitSummaryListFragment_MembersInjector.injectMCacheManager(instance, provideCacheManagerProvider.get());
        return instance;
    }

    /**
     * The only reader of the content picker factory provider, so this call is what first creates
     * that factory.
     */
    private ContentPickerManager injectContentPickerManager(ContentPickerManager instance) {
        ContentPickerManager_MembersInjector.injectMContentPickerFactory(instance, contentPickerFactoryProvider.get());
        return instance;
    }

    /**
     * Each setter rejects null right away and build rejects any module left unset, so a component
     * always holds all three modules.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        private UIModule uIModule;

        private ApiModule apiModule;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {}

        /**
         * Checks run in a fixed order: network, then UI, then API. With several modules missing,
         * only the first one is reported. For example,
         * builder().networkModule(n).uIModule(u).build() throws IllegalStateException with
         * ApiModule's canonical class name followed by " must be set".
         */
        public SCComponentsMap build() {
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (uIModule == null) {
                throw new IllegalStateException(UIModule.class.getCanonicalName() + " must be set");
            }
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
            }
            // Passes the Builder itself; the new component reads the three module fields from it
            // during initialize.
            return new DaggerSCComponentsMap(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for a null module, not
         * later at build. Calling the setter twice keeps the last module given.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Same null rule as networkModule; the API module is used only for the cache manager
         * binding.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * Same null rule; the UI module is used only for the event queue binding.
         */
        public Builder uIModule(UIModule uIModule) {
            this.uIModule = Preconditions.checkNotNull(uIModule);
            return this;
        }
    }
}
