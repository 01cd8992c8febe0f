/*
 * Builds the application's object graph for Hilt. A Builder creates the singleton component, and
 * that component hands out builders for the activity-retained, activity, fragment, view,
 * view-model and service components; each of these holds references to its parents. Every
 * application-wide object is reached through a SingletonCImpl field that holds a
 * DoubleCheck-wrapped SwitchingProvider, so it is built lazily on the first get() and reused
 * afterwards. The provider's int id picks a switch case that constructs the object from other
 * providers. Inject methods at each level copy these shared objects into activities, fragments,
 * jobs and helpers. ViewModelCImpl maps view-model class names to providers that build a new view
 * model on every call.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity_MembersInjector;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.LauncherActivity_MembersInjector;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.FeedModelConverter_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.activityfeed.fragments.BaseToolbarFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler_MembersInjector;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics_MembersInjector;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_Factory;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider_MembersInjector;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall_MembersInjector;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget_MembersInjector;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantServiceDetailsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource;
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource_MembersInjector;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback;
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.assistantredux.search.MessageProcessor;
import com.weldatra.advodroid.assistantredux.search.MessageProcessor_MembersInjector;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager_MembersInjector;
import com.weldatra.advodroid.cache.AssistantDataCacheManager;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager_Factory;
import com.weldatra.advodroid.cache.ChannelCacheManager_MembersInjector;
import com.weldatra.advodroid.cache.EventCache;
import com.weldatra.advodroid.cache.FeatureFlagCacheManager;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.cache.ProgramDataCacheManager;
import com.weldatra.advodroid.cache_content.ActionDataSource;
import com.weldatra.advodroid.cache_content.CacheCardsModelFactory;
import com.weldatra.advodroid.cache_content.CacheContentListCommunicator;
import com.weldatra.advodroid.cache_content.CacheContentListDataSource;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel;
import com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel;
import com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.channeldetails.TopicMembersViewModel;
import com.weldatra.advodroid.channeldetails.TopicMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment;
import com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment_MembersInjector;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment;
import com.weldatra.advodroid.channeldetails.fragments.TopicMembersFragment;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.ContentListsActivityViewModel;
import com.weldatra.advodroid.contentlists.ContentListsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.contentlists.LikesListViewModel;
import com.weldatra.advodroid.contentlists.LikesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.customviews.SliderImageActivity_MembersInjector;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;
import com.weldatra.advodroid.datarepository.assistant.datasource.RemoteAssistantDataSource;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.datarepository.programs.datasource.ProgramsDataSource;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.datarepository.search.SearchDataRepository;
import com.weldatra.advodroid.datarepository.search.SearchRepository;
import com.weldatra.advodroid.datarepository.search.datasource.SearchDataSource;
import com.weldatra.advodroid.datarepository.search.datasource.SearchRemoteDataSource;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_MembersInjector;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule_ProvideSubmissionClickHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideApplicationDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideAssisntantRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideCacheDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideChannelRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedsActionRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideGlobalCompositeDisposableFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideJobRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProfileRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProgramDataHelperFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProgramsRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideRestrictionHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideSearchRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagetHandlerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideRetrofitHelperFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideSubmitContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideUserActionServiceFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideEventQueueFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideProgramDrawableFactoryFactory;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.explore.DiscoverActivity_MembersInjector;
import com.weldatra.advodroid.explore.DiscoverViewModel;
import com.weldatra.advodroid.explore.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.adminactions.LogoutJob_MembersInjector;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob;
import com.weldatra.advodroid.job.misc.FetchFeedItemJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.AssistantActionJob;
import com.weldatra.advodroid.job.useractions.AssistantActionJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper_MembersInjector;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.ImageUploadJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.PostShareJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector;
import com.weldatra.advodroid.journey.JourneyViewModel;
import com.weldatra.advodroid.journey.JourneyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.journey.JourneyWebViewActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity_MembersInjector;
import com.weldatra.advodroid.login.MultitenantProgramListViewModel;
import com.weldatra.advodroid.login.MultitenantProgramListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity_MembersInjector;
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
import com.weldatra.advodroid.note.AcknowledgementViewModel;
import com.weldatra.advodroid.note.AcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.note.NoteActivity_MembersInjector;
import com.weldatra.advodroid.preferences.MainMenuFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment;
import com.weldatra.advodroid.preferences.PrimarySettingsFragment_MembersInjector;
import com.weldatra.advodroid.preferences.SCPreferenceViewModel;
import com.weldatra.advodroid.preferences.SCPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragment_MembersInjector;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.pushnotification.PushNotificationManager_MembersInjector;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity_MembersInjector;
import com.weldatra.advodroid.qrcode.ShareQRCodeBottomSheet;
import com.weldatra.advodroid.qrcode.ShareQRCodeBottomSheet_MembersInjector;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.search.SearchFragment;
import com.weldatra.advodroid.search.SearchFragment_MembersInjector;
import com.weldatra.advodroid.search.SearchViewModel;
import com.weldatra.advodroid.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.shortcuts.ShortcutActivity;
import com.weldatra.advodroid.shortcuts.ShortcutViewModel;
import com.weldatra.advodroid.shortcuts.ShortcutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity_MembersInjector;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.crop.TrimVideoFragment;
import com.weldatra.advodroid.submitcontent.crop.TrimVideoFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel_Factory;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel_MembersInjector;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager_MembersInjector;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet_MembersInjector;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_MembersInjector;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500;
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource_MembersInjector;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.DeviceToken_MembersInjector;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper_MembersInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity_MembersInjector;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoUtil;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoUtil_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Top-level holder for the nested component classes; it has no state and no instances, and its
 * only entry point is builder(). The nesting follows scope. SingletonCImpl hands out builders for
 * ActivityRetainedCImpl and ServiceCImpl. ActivityRetainedCImpl hands out ActivityCImpl builders.
 * ActivityCImpl hands out builders for FragmentCImpl, ViewCImpl and ViewModelCImpl; the parents of
 * a ViewModelCImpl are only the singleton and retained components. FragmentCImpl hands out
 * ViewWithFragmentCImpl builders. Each child receives its parent objects in its constructor, so it
 * reads their providers directly rather than copying them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWeldaTraApplication_HiltComponents_SingletonC {
  // Private so the outer class is never instantiated; components are reached only through
  // builder() and the objects it produces.
  private DaggerWeldaTraApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, and nothing is shared between builders. Two calls
  // followed by build() give two SingletonCImpl objects with their own provider fields, so each
  // scoped binding is requested again from the modules for the second graph.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances the singleton component is built from. Only
  // applicationContextModule has a setter and has no default. The other four module fields fall
  // back to default instances in build().
  public static final class Builder {
    /**
     * Required input: it supplies the Context used by both databases, RetrofitHelper,
     * ServiceInfoManager, ProgramDataHelper and ApiJobManagerHandler, and the Application given to
     * BaseFeedsViewModel.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * These four modules are created with no-argument constructors, so build() can make them
     * itself when the fields are left null. A caller that assigns one of these public fields
     * before build() keeps its own instance in place of the default.
     */
    public AssistantModule assistantModule;

    public DataModule dataModule;

    public NetworkModule networkModule;

    public UIModule uiModule;

    private Builder() {
    }

    /**
     * Null is rejected right here with a NullPointerException, so a missing context shows up at
     * setup time rather than later inside a provider's get().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks and completes the module set, then constructs SingletonCImpl. Its constructor only
     * assigns provider fields and builds no application objects, so the first real construction
     * happens on the first get() of some provider.
     */
    public WeldaTraApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set, because no default
      // exists from which a Context could be derived.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each of the four null checks installs a default module only when the field is still empty,
      // so a module assigned earlier by the caller is kept.
      if (assistantModule == null) {
        this.assistantModule = new AssistantModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (uiModule == null) {
        this.uiModule = new UIModule();
      }
      // The argument order must match the SingletonCImpl constructor, which stores the five
      // modules and then passes the same five to initialize.
      return new SingletonCImpl(applicationContextModule, assistantModule, dataModule, networkModule, uiModule);
    }
  }

  // Opens an activity-retained component. It needs no runtime input beyond the singleton, so
  // unlike the other builders its build() has no requirement check that could fail.
  public static final class ActivityRetainedCBuilder implements WeldaTraApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new ActivityRetainedCImpl with its own scoped lifecycle provider,
      // so retained lifecycles are never shared between calls.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries the singleton and retained parents and collects the one required input, the Activity,
  // before it creates an ActivityCImpl.
  public static final class ActivityCBuilder implements WeldaTraApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called, and build() refuses to continue while it is null.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected in the setter with a NullPointerException, before build() is ever
      // reached.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was skipped. ActivityCImpl reads no bindings
      // from the Activity; every activity member it sets comes from singleton providers.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Collects the Fragment for a FragmentCImpl and carries all three ancestors. FragmentCImpl needs
  // them to reach singleton providers and to delegate view-model factory requests to the activity
  // component.
  public static final class FragmentCBuilder implements WeldaTraApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a View that sits inside a Fragment. It needs the fragment component
  // as well as the activity chain, and view() must supply the View before build() or build()
  // throws IllegalStateException.
  public static final class ViewWithFragmentCBuilder implements WeldaTraApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a View attached directly to an activity, with no fragment parent. The
  // View is mandatory here in the same way as in ViewWithFragmentCBuilder.
  public static final class ViewCBuilder implements WeldaTraApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two runtime inputs of a ViewModelCImpl, and both are mandatory. build() checks
  // them in order, so when both are missing the IllegalStateException names SavedStateHandle
  // first.
  public static final class ViewModelCBuilder implements WeldaTraApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * State handle of the view model being created. It is supplied separately for each build, so
     * it is never carried over from an earlier view model.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Lifecycle object of the view model being created; it must be set together with the handle
     * before build().
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl is created for each build(), so its providers, and every view model
      // they construct, belong to that one request.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Opens a service component. Only the Service is required, and ServiceCImpl takes everything
  // else from the singleton it is given here.
  public static final class ServiceCBuilder implements WeldaTraApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WeldaTraApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a View inside a Fragment. It keeps only references to its four ancestors, and
  // nothing is derived from the View argument.
  public static final class ViewWithFragmentCImpl extends WeldaTraApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Each inject method with a body forwards to a suffixed helper that
  // sets the fragment's members from singleton providers. Every value comes from a scoped provider
  // or from a singleton-level create method, so two fragments of the same type share the same
  // CacheManager, RetrofitHelper and other scoped objects.
  public static final class FragmentCImpl extends WeldaTraApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the enclosing activity, so a fragment uses the same view-model key set as its
     * activity. Each call still returns a new factory object, because ActivityCImpl builds one per
     * call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component down, so a View created inside the fragment keeps the full
      // ancestor chain.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods implement FragmentC. The actual work sits in the suffixed helpers
     * below, which return the same instance they were given.
     */
    @Override
    public void injectBottomSheetOverFlowMenu(BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
      injectBottomSheetOverFlowMenu2(bottomSheetOverFlowMenu);
    }

    @Override
    public void injectBottomSheetShareDialog(BottomSheetShareDialog bottomSheetShareDialog) {
      injectBottomSheetShareDialog2(bottomSheetShareDialog);
    }

    @Override
    public void injectSCPreferencesFragment(SCPreferencesFragment scPreferencesFragment) {
      injectSCPreferencesFragment4(scPreferencesFragment);
    }

    @Override
    public void injectShareQRCodeBottomSheet(ShareQRCodeBottomSheet shareQRCodeBottomSheet) {
      injectShareQRCodeBottomSheet2(shareQRCodeBottomSheet);
    }

    @Override
    public void injectPrimarySettingsFragment(PrimarySettingsFragment primarySettingsFragment) {
      injectPrimarySettingsFragment2(primarySettingsFragment);
    }

    @Override
    public void injectMultitenantLoginRegistrationFragment(
        MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
      injectMultitenantLoginRegistrationFragment2(multitenantLoginRegistrationFragment);
    }

    @Override
    public void injectFeedsFragment(FeedsFragment feedsFragment) {
      injectFeedsFragment2(feedsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectMainMenuFragment(MainMenuFragment mainMenuFragment) {
      injectMainMenuFragment2(mainMenuFragment);
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    @Override
    public void injectPasswordLoginIdentityFragment(
        PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
      injectPasswordLoginIdentityFragment2(passwordLoginIdentityFragment);
    }

    @Override
    public void injectNewEditUserProfileFragment(
        NewEditUserProfileFragment newEditUserProfileFragment) {
      injectNewEditUserProfileFragment2(newEditUserProfileFragment);
    }

    /**
     * Empty body: this fragment receives no members from this component. The same holds for every
     * other inject method below whose body is empty, such as those for LikesListFragment,
     * ChannelFeedFragment and TopicMembersFragment.
     */
    @Override
    public void injectAssistantInboxFragment(AssistantInboxFragment assistantInboxFragment) {
    }

    @Override
    public void injectAssistantExploreFragment(AssistantExploreFragment assistantExploreFragment) {
    }

    @Override
    public void injectAssistantNotificationsFragment(
        AssistantNotificationsFragment assistantNotificationsFragment) {
      injectAssistantNotificationsFragment2(assistantNotificationsFragment);
    }

    @Override
    public void injectSubmitPreferenceBottomSheet(
        SubmitPreferenceBottomSheet submitPreferenceBottomSheet) {
      injectSubmitPreferenceBottomSheet2(submitPreferenceBottomSheet);
    }

    @Override
    public void injectAssistantSearchFragment(AssistantSearchFragment assistantSearchFragment) {
      injectAssistantSearchFragment2(assistantSearchFragment);
    }

    @Override
    public void injectLikesListFragment(LikesListFragment likesListFragment) {
    }

    @Override
    public void injectTrimVideoFragment(TrimVideoFragment trimVideoFragment) {
      injectTrimVideoFragment2(trimVideoFragment);
    }

    @Override
    public void injectAllTlcLinksFragment(AllTlcLinksFragment allTlcLinksFragment) {
    }

    @Override
    public void injectAllCommandsFragment(AllCommandsFragment allCommandsFragment) {
      injectAllCommandsFragment2(allCommandsFragment);
    }

    @Override
    public void injectChannelAboutFragment(ChannelAboutFragment channelAboutFragment) {
      injectChannelAboutFragment2(channelAboutFragment);
    }

    @Override
    public void injectChannelFeedFragment(ChannelFeedFragment channelFeedFragment) {
    }

    @Override
    public void injectAssistantLandingFragment(AssistantLandingFragment assistantLandingFragment) {
      injectAssistantLandingFragment2(assistantLandingFragment);
    }

    @Override
    public void injectContentDeepLinkDialogFragment(
        ContentDeepLinkDialogFragment contentDeepLinkDialogFragment) {
      injectContentDeepLinkDialogFragment2(contentDeepLinkDialogFragment);
    }

    @Override
    public void injectChannelShortcutsFragment(ChannelShortcutsFragment channelShortcutsFragment) {
    }

    @Override
    public void injectAssistantDetailsFragment(
        AssistantDetailsFragment assistantDetailsFragment) {
      injectAssistantDetailsFragment2(assistantDetailsFragment);
    }

    @Override
    public void injectLoginRegistrationFragment(LoginRegistrationFragment loginRegistrationFragment) {
    }

    @Override
    public void injectAssistantServiceDetailsFragment(
        AssistantServiceDetailsFragment assistantServiceDetailsFragment) {
      injectAssistantServiceDetailsFragment2(assistantServiceDetailsFragment);
    }

    @Override
    public void injectBaseContentListFragment(BaseContentListFragment baseContentListFragment) {
    }

    @Override
    public void injectFilteredFeedsFragment(FilteredFeedsFragment filteredFeedsFragment) {
    }

    @Override
    public void injectSubmissionStatsFragment(SubmissionStatsFragment submissionStatsFragment) {
      injectSubmissionStatsFragment2(submissionStatsFragment);
    }

    @Override
    public void injectTopicMembersFragment(TopicMembersFragment topicMembersFragment) {
    }

    /**
     * Each member is set by one static injector call that takes its value from a singleton
     * provider. The CacheManager passed here is the single instance shared by the whole component.
     */
    public final AssistantDetailsFragment injectAssistantDetailsFragment2(
        AssistantDetailsFragment instance) {
      AssistantDetailsFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final AssistantSearchFragment injectAssistantSearchFragment2(
        AssistantSearchFragment instance) {
      AssistantSearchFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final AssistantServiceDetailsFragment injectAssistantServiceDetailsFragment2(
        AssistantServiceDetailsFragment instance) {
      AssistantServiceDetailsFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      AssistantServiceDetailsFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    /**
     * Sets three members, and here cacheManager receives CacheManager. In several other helpers, a
     * member named cacheManager receives ProgramDataCacheManager instead.
     */
    public final BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu2(BottomSheetOverFlowMenu instance) {
      BottomSheetOverFlowMenu_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      BottomSheetOverFlowMenu_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      BottomSheetOverFlowMenu_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      return instance;
    }

    public final BottomSheetShareDialog injectBottomSheetShareDialog2(
        BottomSheetShareDialog instance) {
      BottomSheetShareDialog_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      BottomSheetShareDialog_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      BottomSheetShareDialog_MembersInjector.injectFeedActionRepository(instance, singletonCImpl.feedsActionRepositoryProvider.get());
      // The member injected as cacheManager takes the ProgramDataCacheManager singleton here, not
      // CacheManager. The member name does not tell which cache type it holds.
      BottomSheetShareDialog_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    /**
     * Four members. cacheManager again takes ProgramDataCacheManager, and programsRepository takes
     * the scoped ProgramsRepository that DataModule returns.
     */
    public final ContentDeepLinkDialogFragment injectContentDeepLinkDialogFragment2(
        ContentDeepLinkDialogFragment instance) {
      ContentDeepLinkDialogFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      ContentDeepLinkDialogFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      ContentDeepLinkDialogFragment_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      ContentDeepLinkDialogFragment_MembersInjector.injectProgramsRepository(instance, singletonCImpl.programsRepositoryProvider.get());
      return instance;
    }

    /**
     * Base-type members are set before the fragment's own. BaseToolbarFragment's cacheManager and
     * assistantRepository come first, then FeedsFragment's four members. The values do not depend
     * on this order, because every provider is independent of injection order, but both groups
     * must stay or the base members remain unset.
     */
    public final FeedsFragment injectFeedsFragment2(FeedsFragment instance) {
      BaseToolbarFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      BaseToolbarFragment_MembersInjector.injectAssistantRepository(instance, singletonCImpl.assistantRepositoryProvider.get());
      FeedsFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      FeedsFragment_MembersInjector.injectFeedRepository(instance, singletonCImpl.feedRepositoryProvider.get());
      FeedsFragment_MembersInjector.injectFeedsCacheManager(instance, singletonCImpl.feedsCacheManagerProvider.get());
      FeedsFragment_MembersInjector.injectProgramDataHelper(instance, singletonCImpl.programDataHelperProvider.get());
      return instance;
    }

    /**
     * Only the BaseToolbarFragment members are set, through the same injector calls as in
     * injectFeedsFragment2, so MainMenuFragment shares the ProgramDataCacheManager and
     * AssistantRepository that FeedsFragment receives.
     */
    public final MainMenuFragment injectMainMenuFragment2(MainMenuFragment instance) {
      BaseToolbarFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      BaseToolbarFragment_MembersInjector.injectAssistantRepository(instance, singletonCImpl.assistantRepositoryProvider.get());
      return instance;
    }

    public final MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment2(
        MultitenantLoginRegistrationFragment instance) {
      MultitenantLoginRegistrationFragment_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      return instance;
    }

    public final NewEditUserProfileFragment injectNewEditUserProfileFragment2(
        NewEditUserProfileFragment instance) {
      NewEditUserProfileFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      NewEditUserProfileFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      NewEditUserProfileFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      return instance;
    }

    public final PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment2(
        PasswordLoginIdentityFragment instance) {
      PasswordLoginIdentityFragment_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      return instance;
    }

    /**
     * Sets the same three members, from the same providers, as
     * SingletonCImpl.injectPreferencesFragment2. An SCPreferencesFragment is therefore filled
     * identically whichever component injects it.
     */
    public final SCPreferencesFragment injectSCPreferencesFragment4(SCPreferencesFragment instance) {
      SCPreferencesFragment_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      SCPreferencesFragment_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      SCPreferencesFragment_MembersInjector.injectProgramDataCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final SearchFragment injectSearchFragment2(SearchFragment instance) {
      // As in several other fragments, the member named cacheManager takes ProgramDataCacheManager
      // rather than CacheManager.
      SearchFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final ShareQRCodeBottomSheet injectShareQRCodeBottomSheet2(ShareQRCodeBottomSheet instance) {
      ShareQRCodeBottomSheet_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final SubmissionStatsFragment injectSubmissionStatsFragment2(
        SubmissionStatsFragment instance) {
      SubmissionStatsFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      // The click handler is not scoped. createSubmissionStatsClickHandler asks AssistantModule
      // for a handler on every call, so each SubmissionStatsFragment injection gets whatever that
      // call returns, built from the shared CacheManager and EventQueue.
      SubmissionStatsFragment_MembersInjector.injectClickHandler(instance, singletonCImpl.createSubmissionStatsClickHandler());
      SubmissionStatsFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      return instance;
    }

    public final SubmitPreferenceBottomSheet injectSubmitPreferenceBottomSheet2(
        SubmitPreferenceBottomSheet instance) {
      SubmitPreferenceBottomSheet_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final TrimVideoFragment injectTrimVideoFragment2(TrimVideoFragment instance) {
      TrimVideoFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final UserProfileFragment injectUserProfileFragment2(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      UserProfileFragment_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      return instance;
    }

    public final AllCommandsFragment injectAllCommandsFragment2(AllCommandsFragment instance) {
      AllCommandsFragment_MembersInjector.injectAssistantRepository(instance, singletonCImpl.assistantRepositoryProvider.get());
      return instance;
    }

    public final PrimarySettingsFragment injectPrimarySettingsFragment2(PrimarySettingsFragment instance) {
      PrimarySettingsFragment_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      PrimarySettingsFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      PrimarySettingsFragment_MembersInjector.injectProgramCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final ChannelAboutFragment injectChannelAboutFragment2(ChannelAboutFragment instance) {
      ChannelAboutFragment_MembersInjector.injectChannelRepository(instance, singletonCImpl.channelRepositoryProvider.get());
      return instance;
    }

    public final AssistantLandingFragment injectAssistantLandingFragment2(
        AssistantLandingFragment instance) {
      AssistantLandingFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final AssistantNotificationsFragment injectAssistantNotificationsFragment2(
        AssistantNotificationsFragment instance) {
      AssistantNotificationsFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }
  }

  // Activity-level component. It exposes view-model support (the key set, the factory and the
  // ViewModelC builder), hands out fragment and view builders, and injects activities from
  // singleton providers; it holds no providers of its own.
  public static final class ActivityCImpl extends WeldaTraApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Combines the key set with a new ViewModelCBuilder into Hilt's view-model factory helper.
     * Hilt uses the keys to decide which view models it creates itself, and uses the builder to
     * open a separate ViewModelCImpl for each one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new builder on every call. The retained component passed along becomes the parent
     * of any ViewModelCImpl, not this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Lists the view-model keys this component can create. Hilt matches them against
     * ViewModelCImpl.getHiltViewModelMap, which is keyed by fully qualified class name, so a view
     * model missing from either side cannot be created through Hilt.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The entries are in alphabetical class-name order, the same order as the provider fields,
      // the ids 0 to 25 and the map entries. Adding a view model requires a key here, a field, an
      // id case and a map entry, all kept in step.
      return ImmutableSet.<String>of(AcknowledgementViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AllTlcLinksViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantInboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AssistantSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          BaseFeedsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChannelAboutPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChannelFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChannelSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChannelShortcutsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ContentListsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          JourneyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LikesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MultitenantProgramListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SCPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ShortcutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SubmissionContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TopicMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Passes this activity component to the fragment builder, so fragment components can send
     * view-model factory requests back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Creates the builder for views attached directly to this activity; each build() from it
     * yields a new ViewCImpl.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The public inject methods forward to suffixed helpers. Those with empty bodies below, such
     * as injectOrgChartActivity and injectShortcutActivity, leave the activity untouched.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectLoginBootStrapActivity(LoginBootStrapActivity loginBootStrapActivity) {
      injectLoginBootStrapActivity2(loginBootStrapActivity);
    }

    @Override
    public void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler) {
      injectDeeplinkHandler2(deeplinkHandler);
    }

    @Override
    public void injectCommentsWebViewActivity(CommentsWebViewActivity commentsWebViewActivity) {
      injectCommentsWebViewActivity2(commentsWebViewActivity);
    }

    @Override
    public void injectNoteActivity(NoteActivity noteActivity) {
      injectNoteActivity2(noteActivity);
    }

    @Override
    public void injectMultiTenantLoginActivity(
        MultiTenantLoginActivity multiTenantLoginActivity) {
      injectMultiTenantLoginActivity2(multiTenantLoginActivity);
    }

    @Override
    public void injectAuthorizationActivity(AuthorizationActivity authorizationActivity) {
      injectAuthorizationActivity2(authorizationActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity2(userProfileActivity);
    }

    @Override
    public void injectSliderImageActivity(SliderImageActivity sliderImageActivity) {
      injectSliderImageActivity2(sliderImageActivity);
    }

    @Override
    public void injectConfirmIdentityActivity(ConfirmIdentityActivity confirmIdentityActivity) {
      injectConfirmIdentityActivity2(confirmIdentityActivity);
    }

    @Override
    public void injectOrgChartActivity(OrgChartActivity orgChartActivity) {
    }

    @Override
    public void injectUserProfileEditActivity(UserProfileEditActivity userProfileEditActivity) {
    }

    @Override
    public void injectAssetsLoadingActivity(AssetsLoadingActivity assetsLoadingActivity) {
      injectAssetsLoadingActivity2(assetsLoadingActivity);
    }

    @Override
    public void inject(ShareIntentBlankActivity shareIntentBlankActivity) {
      injectShareIntentBlankActivity2(shareIntentBlankActivity);
    }

    @Override
    public void injectChannelFeedActivity(ChannelFeedActivity channelFeedActivity) {
      injectChannelFeedActivity2(channelFeedActivity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
      injectVideoPlayerActivity2(videoPlayerActivity);
    }

    @Override
    public void injectJourneyWebViewActivity(JourneyWebViewActivity journeyWebViewActivity) {
      injectJourneyWebViewActivity2(journeyWebViewActivity);
    }

    @Override
    public void injectCropFragmentActivity(CropFragmentActivity cropFragmentActivity) {
    }

    @Override
    public void injectAssistantExploreActivity(
        AssistantExploreActivity assistantExploreActivity) {
    }

    @Override
    public void injectAssistantContentActivity(
        AssistantContentActivity assistantContentActivity) {
      injectAssistantContentActivity2(assistantContentActivity);
    }

    @Override
    public void injectOrganizationCodeActivity(
        OrganizationCodeActivity organizationCodeActivity) {
      injectOrganizationCodeActivity2(organizationCodeActivity);
    }

    @Override
    public void injectDeviceSessionGuardActivity(
        DeviceSessionGuardActivity deviceSessionGuardActivity) {
      injectDeviceSessionGuardActivity2(deviceSessionGuardActivity);
    }

    @Override
    public void injectDeepLinkingSingleFeedItemActivity(
        DeepLinkingSingleFeedItemActivity deepLinkingSingleFeedItemActivity) {
    }

    @Override
    public void injectDiscoverActivity(DiscoverActivity discoverActivity) {
      injectDiscoverActivity2(discoverActivity);
    }

    @Override
    public void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity) {
    }

    @Override
    public void injectShortcutActivity(ShortcutActivity shortcutActivity) {
    }

    @Override
    public void injectSCPreferencesFragmentActivity(
        SCPreferencesFragmentActivity scPreferencesFragmentActivity) {
    }

    @Override
    public void injectProgramListActivity(ProgramListActivity programListActivity) {
      injectProgramListActivity2(programListActivity);
    }

    @Override
    public void injectMultitenantProgamListActivity(
        MultitenantProgamListActivity multitenantProgamListActivity) {
      injectMultitenantProgamListActivity2(multitenantProgamListActivity);
    }

    @Override
    public void injectActivityEditArticle(ActivityEditArticle activityEditArticle) {
      injectActivityEditArticle2(activityEditArticle);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectChannelsSelectionActivity(
        ChannelsSelectionActivity channelsSelectionActivity) {
      injectChannelsSelectionActivity2(channelsSelectionActivity);
    }

    @Override
    public void injectSubmitContentActivity(SubmitContentActivity submitContentActivity) {
      injectSubmitContentActivity2(submitContentActivity);
    }

    @Override
    public void injectContentListActivity(ContentListActivity contentListActivity) {
    }

    @Override
    public void injectSuperActivity(SuperActivity superActivity) {
      injectSuperActivity2(superActivity);
    }

    /**
     * A single member; the first edit screen injected can trigger construction of
     * ApiJobManagerHandler and the job cache chain if nothing has requested them yet.
     */
    public final ActivityEditArticle injectActivityEditArticle2(ActivityEditArticle instance) {
      ActivityEditArticle_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      return instance;
    }

    public final AssetsLoadingActivity injectAssetsLoadingActivity2(AssetsLoadingActivity instance) {
      AssetsLoadingActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      AssetsLoadingActivity_MembersInjector.injectFeedRepository(instance, singletonCImpl.feedDataRepositoryProvider.get());
      AssetsLoadingActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      AssetsLoadingActivity_MembersInjector.injectProgramsRepository(instance, singletonCImpl.programsRepositoryProvider.get());
      return instance;
    }

    public final AssistantContentActivity injectAssistantContentActivity2(
        AssistantContentActivity instance) {
      AssistantContentActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final AuthorizationActivity injectAuthorizationActivity2(AuthorizationActivity instance) {
      AuthorizationActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    /**
     * ChannelFeedActivity has two cacheManager members, one set through SuperActivity's injector
     * and one through its own. Both receive the same CacheManager object because the provider is
     * scoped. MainActivity, CommentsWebViewActivity and FeedWebViewActivity follow the same
     * pattern.
     */
    public final ChannelFeedActivity injectChannelFeedActivity2(ChannelFeedActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      ChannelFeedActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final ChannelsSelectionActivity injectChannelsSelectionActivity2(
        ChannelsSelectionActivity instance) {
      ChannelsSelectionActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final CommentsWebViewActivity injectCommentsWebViewActivity2(
        CommentsWebViewActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      CommentsWebViewActivity_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      CommentsWebViewActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final ConfirmIdentityActivity injectConfirmIdentityActivity2(
        ConfirmIdentityActivity instance) {
      ConfirmIdentityActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      ConfirmIdentityActivity_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      ConfirmIdentityActivity_MembersInjector.injectUserActionService(instance, singletonCImpl.userActionServiceProvider.get());
      ConfirmIdentityActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      ConfirmIdentityActivity_MembersInjector.injectServiceInfoManager(instance, singletonCImpl.createServiceInfoManager());
      return instance;
    }

    /**
     * DeeplinkHandler is injected at activity level but draws only singleton bindings. Its
     * ProgramDataHelper comes from case 29, which returns what DataModule produces from the
     * Context.
     */
    public final DeeplinkHandler injectDeeplinkHandler2(DeeplinkHandler instance) {
      DeeplinkHandler_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      DeeplinkHandler_MembersInjector.injectAssistantRepository(instance, singletonCImpl.assistantRepositoryProvider.get());
      DeeplinkHandler_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      DeeplinkHandler_MembersInjector.injectProgramDataHelper(instance, singletonCImpl.programDataHelperProvider.get());
      return instance;
    }

    public final DeviceSessionGuardActivity injectDeviceSessionGuardActivity2(
        DeviceSessionGuardActivity instance) {
      DeviceSessionGuardActivity_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      DeviceSessionGuardActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final DiscoverActivity injectDiscoverActivity2(DiscoverActivity instance) {
      DiscoverActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final JourneyWebViewActivity injectJourneyWebViewActivity2(
        JourneyWebViewActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    /**
     * Here the member named cacheManager gets ProgramDataCacheManager, as in several fragments,
     * together with the ProgramDataHelper singleton.
     */
    public final LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      LauncherActivity_MembersInjector.injectProgramDataHelper(instance, singletonCImpl.programDataHelperProvider.get());
      return instance;
    }

    /**
     * RestrictionHandler reaches only two classes here, LoginActivity and MainActivity, and both
     * get the single instance that DataModule provides.
     */
    public final LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      LoginActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      LoginActivity_MembersInjector.injectProgramsRepository(instance, singletonCImpl.programsRepositoryProvider.get());
      LoginActivity_MembersInjector.injectRestrictionHandler(instance, singletonCImpl.restrictionHandlerProvider.get());
      return instance;
    }

    public final LoginBootStrapActivity injectLoginBootStrapActivity2(LoginBootStrapActivity instance) {
      LoginBootStrapActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      return instance;
    }

    public final MainActivity injectMainActivity2(MainActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      MainActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      MainActivity_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      // The drawable factory is not held in a provider field. The UIModule method is called on
      // every MainActivity injection, so whether activities share a factory depends on that module
      // method alone.
      MainActivity_MembersInjector.injectProgramDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(singletonCImpl.uiModule));
      MainActivity_MembersInjector.injectRestriction(instance, singletonCImpl.restrictionHandlerProvider.get());
      return instance;
    }

    public final MultiTenantLoginActivity injectMultiTenantLoginActivity2(
        MultiTenantLoginActivity instance) {
      MultiTenantLoginActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      MultiTenantLoginActivity_MembersInjector.injectProgramsDataRepository(instance, singletonCImpl.programsDataRepositoryProvider.get());
      return instance;
    }

    public final MultitenantProgamListActivity injectMultitenantProgamListActivity2(
        MultitenantProgamListActivity instance) {
      MultitenantProgamListActivity_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      MultitenantProgamListActivity_MembersInjector.injectProgramsDataRepository(instance, singletonCImpl.programsDataRepositoryProvider.get());
      MultitenantProgamListActivity_MembersInjector.injectErrorHandler(instance, singletonCImpl.errorHandlerProvider.get());
      MultitenantProgamListActivity_MembersInjector.injectEventQueue(instance, singletonCImpl.eventQueueProvider.get());
      MultitenantProgamListActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final NoteActivity injectNoteActivity2(NoteActivity instance) {
      NoteActivity_MembersInjector.injectFeedRepository(instance, singletonCImpl.feedDataRepositoryProvider.get());
      NoteActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final OrganizationCodeActivity injectOrganizationCodeActivity2(
        OrganizationCodeActivity instance) {
      // This activity's cacheManager member is also fed the ProgramDataCacheManager singleton.
      OrganizationCodeActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.programDataCacheManagerProvider.get());
      return instance;
    }

    public final ProgramListActivity injectProgramListActivity2(ProgramListActivity instance) {
      ProgramListActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      return instance;
    }

    public final ShareIntentBlankActivity injectShareIntentBlankActivity2(
        ShareIntentBlankActivity instance) {
      ShareIntentBlankActivity_MembersInjector.injectRetrofitHelper(instance, singletonCImpl.retrofitHelperProvider.get());
      return instance;
    }

    public final SliderImageActivity injectSliderImageActivity2(SliderImageActivity instance) {
      SliderImageActivity_MembersInjector.injectFeedRepository(instance, singletonCImpl.feedDataRepositoryProvider.get());
      SliderImageActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final SubmitContentActivity injectSubmitContentActivity2(SubmitContentActivity instance) {
      SubmitContentActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    public final SuperActivity injectSuperActivity2(SuperActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      return instance;
    }

    /**
     * Receives only the UIModule drawable factory, obtained by a direct module call as in
     * injectMainActivity2, with no caching in this component.
     */
    public final UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      UserProfileActivity_MembersInjector.injectProgramDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(singletonCImpl.uiModule));
      return instance;
    }

    public final VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      // The member named cacheManager receives the FeedsCacheManager singleton here, not
      // CacheManager; the same FeedsCacheManager also reaches FeedsFragment and VideoUtil.
      VideoPlayerActivity_MembersInjector.injectCacheManager(instance, singletonCImpl.feedsCacheManagerProvider.get());
      VideoPlayerActivity_MembersInjector.injectFeedRepository(instance, singletonCImpl.feedDataRepositoryProvider.get());
      return instance;
    }

    public final WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      // The member set here receives the ProgramsRepository singleton, so the first welcome screen
      // can trigger construction of the programs repository chain.
      WelcomeActivity_MembersInjector.injectProgramLoadingActivity(instance, singletonCImpl.programsRepositoryProvider.get());
      return instance;
    }
  }

  // View-model component, one per view model request. initialize fills one unscoped
  // SwitchingProvider per view model, and getHiltViewModelMap exposes them by class name. None of
  // them is wrapped in DoubleCheck, so each get() builds a new view model and keeping it alive is
  // left to the caller.
  public static final class ViewModelCImpl extends WeldaTraApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is unscoped and tied to a position: the id given in initialize
     * decides which case of SwitchingProvider.get() runs for it.
     */
    public Provider<AcknowledgementViewModel> acknowledgementViewModelProvider;

    public Provider<AllTlcLinksViewModel> allTlcLinksViewModelProvider;

    public Provider<AssistantDetailsViewModel> assistantDetailsViewModelProvider;

    public Provider<AssistantExploreViewModel> assistantExploreViewModelProvider;

    public Provider<AssistantInboxViewModel> assistantInboxViewModelProvider;

    public Provider<AssistantLandingViewModel> assistantLandingViewModelProvider;

    public Provider<AssistantNotificationsViewModel> assistantNotificationsViewModelProvider;

    public Provider<AssistantSearchViewModel> assistantSearchViewModelProvider;

    public Provider<BaseFeedsViewModel> baseFeedsViewModelProvider;

    public Provider<ChannelAboutPageViewModel> channelAboutPageViewModelProvider;

    public Provider<ChannelFeedViewModel> channelFeedViewModelProvider;

    public Provider<ChannelSelectionViewModel> channelSelectionViewModelProvider;

    public Provider<ChannelShortcutsViewModel> channelShortcutsViewModelProvider;

    public Provider<ContentListsActivityViewModel> contentListsActivityViewModelProvider;

    public Provider<DiscoverViewModel> discoverViewModelProvider;

    public Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

    public Provider<JourneyViewModel> journeyViewModelProvider;

    public Provider<LikesListViewModel> likesListViewModelProvider;

    public Provider<MultitenantProgramListViewModel> multitenantProgramListViewModelProvider;

    public Provider<PostDetailViewModel> postDetailViewModelProvider;

    public Provider<SCPreferenceViewModel> sCPreferenceViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<ShortcutViewModel> shortcutViewModelProvider;

    public Provider<SubmissionContainerViewModel> submissionContainerViewModelProvider;

    public Provider<TopicMembersViewModel> topicMembersViewModelProvider;

    public Provider<UserProfileViewModel> userProfileViewModelProvider;

    /**
     * The constructor builds no view model. It stores the parents and creates the providers; the
     * singleton dependencies are fetched only when a provider's get() runs.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize runs inside the constructor, so every provider field is set before
      // getHiltViewModelMap can be called on the new component.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 25 in the same order as the fields and the map keys. The ids, not the field
     * names, select the construction code. If two numbers were swapped, a key would lead to
     * another class's constructor, and the mismatch would appear as a ClassCastException where the
     * caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.acknowledgementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allTlcLinksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.assistantDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.assistantExploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.assistantInboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.assistantLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.assistantNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.assistantSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.baseFeedsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.channelAboutPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.channelFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.channelSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.channelShortcutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.contentListsActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editUserProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.journeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.likesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.multitenantProgramListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.sCPreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.shortcutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.submissionContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.topicMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // One entry per provider field, keyed by fully qualified class name; the raw Provider cast
      // lets Provider<SearchViewModel> and the others stand in as Provider<ViewModel>. Example:
      // the key com.weldatra.advodroid.search.SearchViewModel returns searchViewModelProvider,
      // whose id 21 calls new SearchViewModel with the ProgramDataCacheManager, SearchRepository
      // and CacheManager singletons. A repeated key would make build() throw
      // IllegalArgumentException. A new map is built on each call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(26).put("com.weldatra.advodroid.note.AcknowledgementViewModel", ((Provider) acknowledgementViewModelProvider)).put("com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel", ((Provider) allTlcLinksViewModelProvider)).put("com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel", ((Provider) assistantDetailsViewModelProvider)).put("com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel", ((Provider) assistantExploreViewModelProvider)).put("com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel", ((Provider) assistantInboxViewModelProvider)).put("com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel", ((Provider) assistantLandingViewModelProvider)).put("com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel", ((Provider) assistantNotificationsViewModelProvider)).put("com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel", ((Provider) assistantSearchViewModelProvider)).put("com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel", ((Provider) baseFeedsViewModelProvider)).put("com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel", ((Provider) channelAboutPageViewModelProvider)).put("com.weldatra.advodroid.channeldetails.ChannelFeedViewModel", ((Provider) channelFeedViewModelProvider)).put("com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel", ((Provider) channelSelectionViewModelProvider)).put("com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel", ((Provider) channelShortcutsViewModelProvider)).put("com.weldatra.advodroid.contentlists.ContentListsActivityViewModel", ((Provider) contentListsActivityViewModelProvider)).put("com.weldatra.advodroid.explore.DiscoverViewModel", ((Provider) discoverViewModelProvider)).put("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel", ((Provider) editUserProfileViewModelProvider)).put("com.weldatra.advodroid.journey.JourneyViewModel", ((Provider) journeyViewModelProvider)).put("com.weldatra.advodroid.contentlists.LikesListViewModel", ((Provider) likesListViewModelProvider)).put("com.weldatra.advodroid.login.MultitenantProgramListViewModel", ((Provider) multitenantProgramListViewModelProvider)).put("com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel", ((Provider) postDetailViewModelProvider)).put("com.weldatra.advodroid.preferences.SCPreferenceViewModel", ((Provider) sCPreferenceViewModelProvider)).put("com.weldatra.advodroid.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.weldatra.advodroid.shortcuts.ShortcutViewModel", ((Provider) shortcutViewModelProvider)).put("com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel", ((Provider) submissionContainerViewModelProvider)).put("com.weldatra.advodroid.channeldetails.TopicMembersViewModel", ((Provider) topicMembersViewModelProvider)).put("com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).build();
    }

    /**
     * SubmissionContainerViewModel is the one view model here that is built by a factory and then
     * completed with members. Its constructor receives only RetrofitHelper, and the other four
     * dependencies arrive after construction, so code running in its constructor cannot see them.
     */
    public final SubmissionContainerViewModel injectSubmissionContainerViewModel(
        SubmissionContainerViewModel instance) {
      SubmissionContainerViewModel_MembersInjector.injectJobRepository(instance, singletonCImpl.jobRepositoryProvider.get());
      SubmissionContainerViewModel_MembersInjector.injectApiJobManagerHandler(instance, singletonCImpl.apiJobManagerHandlerProvider.get());
      SubmissionContainerViewModel_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
      SubmissionContainerViewModel_MembersInjector.injectProfileRepository(instance, singletonCImpl.profileRepositoryProvider.get());
      return instance;
    }

    /**
     * One Provider implementation for all view models of this component; an int id selects the
     * constructor instead of a separate provider class per view model.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). It is fixed at construction, and only values 0 to 25 lead to a
       * view model.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new instance on every call. Dependencies are fetched from singleton providers at
       * call time, so the first view model that needs, for example, ChannelRepository triggers
       * that repository's whole construction chain.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The comment on each case names the class it returns. The unchecked cast to T is correct
        // only because each field's declared type matches the case its id selects.
        switch (id) {
          case 0: // com.weldatra.advodroid.note.AcknowledgementViewModel 
          return (T) new AcknowledgementViewModel(singletonCImpl.featureFlagCacheManagerProvider.get());

          case 1: // com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel 
          return (T) new AllTlcLinksViewModel(singletonCImpl.assistantRepositoryProvider.get());

          case 2: // com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel 
          return (T) new AssistantDetailsViewModel(singletonCImpl.cacheManagerProvider.get());

          case 3: // com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel 
          return (T) new AssistantExploreViewModel(singletonCImpl.assistantRepositoryProvider.get(), singletonCImpl.cacheManagerProvider.get());

          case 4: // com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel 
          return (T) new AssistantInboxViewModel(singletonCImpl.assistantRepositoryProvider.get(), singletonCImpl.cacheManagerProvider.get());

          case 5: // com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel 
          return (T) new AssistantLandingViewModel(singletonCImpl.retrofitHelperProvider.get(), singletonCImpl.assistantRepositoryProvider.get());

          case 6: // com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel 
          return (T) new AssistantNotificationsViewModel(singletonCImpl.cacheManagerProvider.get());

          case 7: // com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel 
          return (T) new AssistantSearchViewModel(singletonCImpl.assistantRepositoryProvider.get(), singletonCImpl.errorHandlerProvider.get(), singletonCImpl.cacheManagerProvider.get());

          case 8: // com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel 
          // The only view model here given the Application. It is taken from
          // applicationContextModule at call time rather than from a provider field.
          return (T) new BaseFeedsViewModel(singletonCImpl.feedRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.assistantRepositoryProvider.get());

          case 9: // com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel 
          return (T) new ChannelAboutPageViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 10: // com.weldatra.advodroid.channeldetails.ChannelFeedViewModel 
          return (T) new ChannelFeedViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.apiJobManagerHandlerProvider.get(), singletonCImpl.channelCacheManagerProvider.get(), singletonCImpl.errorHandlerProvider.get());

          case 11: // com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel 
          return (T) new ChannelSelectionViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.channelCacheManagerProvider.get());

          case 12: // com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel 
          return (T) new ChannelShortcutsViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 13: // com.weldatra.advodroid.contentlists.ContentListsActivityViewModel 
          return (T) new ContentListsActivityViewModel(singletonCImpl.feedRepositoryProvider.get());

          case 14: // com.weldatra.advodroid.explore.DiscoverViewModel 
          return (T) new DiscoverViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.apiJobManagerHandlerProvider.get(), singletonCImpl.errorHandlerProvider.get());

          case 15: // com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel 
          // EditUserProfileViewModel receives a ServiceInfoManager created just for it, because
          // createServiceInfoManager does not cache its result.
          return (T) new EditUserProfileViewModel(singletonCImpl.cacheManagerProvider.get(), singletonCImpl.createServiceInfoManager(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.retrofitHelperProvider.get());

          case 16: // com.weldatra.advodroid.journey.JourneyViewModel 
          return (T) new JourneyViewModel(singletonCImpl.feedRepositoryProvider.get());

          case 17: // com.weldatra.advodroid.contentlists.LikesListViewModel 
          return (T) new LikesListViewModel(singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.errorHandlerProvider.get());

          case 18: // com.weldatra.advodroid.login.MultitenantProgramListViewModel 
          return (T) new MultitenantProgramListViewModel(singletonCImpl.apiJobManagerHandlerProvider.get(), singletonCImpl.programsDataRepositoryProvider.get(), singletonCImpl.errorHandlerProvider.get(), singletonCImpl.cacheManagerProvider.get());

          case 19: // com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel 
          return (T) new PostDetailViewModel(singletonCImpl.apiJobManagerHandlerProvider.get(), singletonCImpl.retrofitHelperProvider.get(), singletonCImpl.cacheManagerProvider.get(), singletonCImpl.eventQueueProvider.get());

          case 20: // com.weldatra.advodroid.preferences.SCPreferenceViewModel 
          return (T) new SCPreferenceViewModel(singletonCImpl.retrofitHelperProvider.get(), singletonCImpl.apiJobManagerHandlerProvider.get());

          case 21: // com.weldatra.advodroid.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.programDataCacheManagerProvider.get(), singletonCImpl.searchRepositoryProvider.get(), singletonCImpl.cacheManagerProvider.get());

          case 22: // com.weldatra.advodroid.shortcuts.ShortcutViewModel 
          return (T) new ShortcutViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 23: // com.weldatra.advodroid.submitcontent.model.SubmissionContainerViewModel 
          // Construction and member injection happen in one expression, so the object returned to
          // the caller already has all five dependencies.
          return (T) viewModelCImpl.injectSubmissionContainerViewModel(SubmissionContainerViewModel_Factory.newInstance(singletonCImpl.retrofitHelperProvider.get()));

          case 24: // com.weldatra.advodroid.channeldetails.TopicMembersViewModel 
          return (T) new TopicMembersViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 25: // com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel 
          return (T) new UserProfileViewModel(singletonCImpl.cacheManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.errorHandlerProvider.get());

          // Reached only if a provider was created with an id outside 0 to 25; the AssertionError
          // carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives configuration changes of one activity. It owns only the
  // ActivityRetainedLifecycle provider and is the parent passed into activity and view-model
  // builders.
  public static final class ActivityRetainedCImpl extends WeldaTraApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped to this component. DoubleCheck makes every getActivityRetainedLifecycle() call on one
     * retained component return the same object.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // The single scoped binding, id 0. It is assigned in initialize, which the constructor
      // calls, so it is set before any builder or getter can run.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Passes this retained component into each new ActivityCBuilder, so all activity components
     * created from it share its lifecycle object and its role as view-model parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the Hilt lifecycle module factory; later
      // calls return the cached object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton and view-model providers, here with one case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It keeps only the singleton reference and defines no bindings or inject
  // methods of its own.
  public static final class ServiceCImpl extends WeldaTraApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // View component for views attached directly to an activity. Like ServiceCImpl, it stores only
  // its parents and declares no bindings.
  public static final class ViewCImpl extends WeldaTraApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Root component for the whole application. Its provider fields hold every scoped object, its
  // create methods build unscoped helper objects afresh on each call, and its inject methods copy
  // singletons into jobs, handlers, data sources, adapters and the application object.
  public static final class SingletonCImpl extends WeldaTraApplication_HiltComponents.SingletonC {
    /**
     * Module instances read by the switch cases and create methods whenever they call a module
     * method at get() time; they are never replaced after construction.
     */
    public final DataModule dataModule;

    public final ApplicationContextModule applicationContextModule;

    public final NetworkModule networkModule;

    public final UIModule uiModule;

    public final AssistantModule assistantModule;

    /**
     * Self-reference passed into every SwitchingProvider and child builder. As a final field with
     * an initializer, it is assigned before the constructor body runs, so it is never null when
     * initialize executes.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize and wraps a SwitchingProvider in
     * DoubleCheck. The first get() constructs the object, and every later get(), from any thread,
     * returns that same object.
     */
    public Provider<ApplicationDataBase> applicationDataBaseProvider;

    public Provider<ProgramDataCacheManager> programDataCacheManagerProvider;

    public Provider<ProgramsDataSource> programsDataSourceProvider;

    public Provider<UserActionService> userActionServiceProvider;

    public Provider<RetrofitHelper> retrofitHelperProvider;

    public Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

    public Provider<ProfileDataSource> profileDataSourceProvider;

    public Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider;

    public Provider<ProfileDataRepository> profileDataRepositoryProvider;

    public Provider<ProfileRepository> profileRepositoryProvider;

    public Provider<ProfileDataCacheManager> profileDataCacheManagerProvider;

    public Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider;

    public Provider<ChannelDataSource> channelDataSourceProvider;

    public Provider<ChannelDataRepository> channelDataRepositoryProvider;

    public Provider<ChannelRepository> channelRepositoryProvider;

    public Provider<ChannelCacheManager> channelCacheManagerProvider;

    public Provider<JobDataSource> jobDataSourceProvider;

    public Provider<JobDataRepository> jobDataRepositoryProvider;

    public Provider<JobRepository> jobRepositoryProvider;

    public Provider<JobCacheManager> jobCacheManagerProvider;

    public Provider<EventCache> eventCacheProvider;

    public Provider<CacheApplicationDataBase> cacheApplicationDataBaseProvider;

    public Provider<AssistantRepository> assistantRepositoryProvider;

    public Provider<RemoteProgramsDataSource> remoteProgramsDataSourceProvider;

    public Provider<ProgramsDataRepository> programsDataRepositoryProvider;

    public Provider<ProgramsRepository> programsRepositoryProvider;

    public Provider<FeatureFlagCacheManager> featureFlagCacheManagerProvider;

    /**
     * The aggregate cache object injected into many activities, fragments, jobs and view models.
     * Its first construction pulls in the profile, channel, job, event, assistant, program and
     * feature-flag caches, together with their repositories.
     */
    public Provider<CacheManager> cacheManagerProvider;

    /**
     * The DataModule method runs once and every consumer shares the result, so clearing or
     * disposing this CompositeDisposable affects every subscription any consumer has added to it.
     */
    public Provider<CompositeDisposable> globalCompositeDisposableProvider;

    public Provider<ProgramDataHelper> programDataHelperProvider;

    public Provider<FeedDataSource> feedDataSourceProvider;

    public Provider<CacheContentListCommunicator> cacheContentListCommunicatorProvider;

    public Provider<FeedDataRepository> feedDataRepositoryProvider;

    public Provider<FeedRepository> feedRepositoryProvider;

    public Provider<SubmitContentService> submitContentServiceProvider;

    public Provider<ConfigurationReader> configurationReaderProvider;

    public Provider<EventQueue> eventQueueProvider;

    public Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

    public Provider<FeedsActionRepository> feedsActionRepositoryProvider;

    public Provider<ContentPickerFactory> contentPickerFactoryProvider;

    public Provider<ErrorHandler> errorHandlerProvider;

    public Provider<FeedsCacheManager> feedsCacheManagerProvider;

    public Provider<RestrictionHandler> restrictionHandlerProvider;

    public Provider<SearchDataSource> searchDataSourceProvider;

    public Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    public Provider<SearchDataRepository> searchDataRepositoryProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Stores the five modules, then calls initialize. No dependency is constructed yet, so
     * creating the component does no database or network setup.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AssistantModule assistantModuleParam, DataModule dataModuleParam,
        NetworkModule networkModuleParam, UIModule uiModuleParam) {
      this.dataModule = dataModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.uiModule = uiModuleParam;
      this.assistantModule = assistantModuleParam;
      // initialize must come after the module fields are set, because later get() calls read
      // singletonCImpl.dataModule and the other module fields. No get() happens during initialize
      // itself.
      initialize(applicationContextModuleParam, assistantModuleParam, dataModuleParam, networkModuleParam, uiModuleParam);

    }

    /**
     * Unscoped: each call returns a new ActionDataSource over the cache database, the main
     * database and RetrofitHelper. It is called only while FeedDataRepository is built, and that
     * provider's caching limits it to one instance per component.
     */
    public final ActionDataSource createActionDataSource() {
      return new ActionDataSource(cacheApplicationDataBaseProvider.get(), applicationDataBaseProvider.get(), retrofitHelperProvider.get());
    }

    /**
     * Called only while CacheManager is constructed (case 0), so in practice one
     * AssistantDataCacheManager exists per component, wrapping the AssistantRepository singleton.
     */
    public final AssistantDataCacheManager createAssistantDataCacheManager() {
      return new AssistantDataCacheManager(assistantRepositoryProvider.get());
    }

    /**
     * Start of the assistant chain: a repository over a data source over a remote source. It is
     * called only from case 22, whose result is cached.
     */
    public final AssistantDataRepository createAssistantDataRepository() {
      return new AssistantDataRepository(createAssistantDataSource());
    }

    /**
     * Combines the main database, a new RemoteAssistantDataSource and the cache database; both
     * databases are the shared scoped instances.
     */
    public final AssistantDataSource createAssistantDataSource() {
      return new AssistantDataSource(applicationDataBaseProvider.get(), createRemoteAssistantDataSource(), cacheApplicationDataBaseProvider.get());
    }

    /**
     * Unscoped factory over the cache database, used only when FeedDataRepository is built.
     */
    public final CacheCardsModelFactory createCacheCardsModelFactory() {
      return new CacheCardsModelFactory(cacheApplicationDataBaseProvider.get());
    }

    /**
     * Reads cacheContentListCommunicatorProvider, so building this source also creates the
     * CacheContentListCommunicator singleton with RetrofitHelper if it does not exist yet.
     */
    public final CacheContentListDataSource createCacheContentListDataSource() {
      return new CacheContentListDataSource(cacheApplicationDataBaseProvider.get(), cacheContentListCommunicatorProvider.get());
    }

    /**
     * Called twice, once for ChannelDataRepository and once for FeedDataRepository, so those two
     * repositories hold different CardsModelFactory objects over the same database and
     * ProgramDataCacheManager.
     */
    public final CardsModelFactory createCardsModelFactory() {
      return new CardsModelFactory(applicationDataBaseProvider.get(), programDataCacheManagerProvider.get());
    }

    public final RemoteAssistantDataSource createRemoteAssistantDataSource() {
      return new RemoteAssistantDataSource(retrofitHelperProvider.get());
    }

    /**
     * Not cached: every call builds a new ServiceInfoManager from the application Context,
     * ProgramDataCacheManager and ProgramsDataSource. Callers include the UserActionService,
     * RetrofitHelper and SubmitContentService providers, the WeldaTraApplication and
     * ProgramDataHelper injections, ConfirmIdentityActivity and EditUserProfileViewModel. These
     * hold distinct instances that all read the same two singletons.
     */
    public final ServiceInfoManager createServiceInfoManager() {
      return new ServiceInfoManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), programDataCacheManagerProvider.get(), programsDataSourceProvider.get());
    }

    /**
     * Delegates to AssistantModule with the shared CacheManager and EventQueue. Nothing is cached
     * here, so each caller gets whatever the module returns for that call.
     */
    public final SubmissionStatsClickHandler createSubmissionStatsClickHandler() {
      return AssistantModule_ProvideSubmissionClickHandlerFactory.provideSubmissionClickHandler(assistantModule, cacheManagerProvider.get(), eventQueueProvider.get());
    }

    /**
     * Assigns the provider fields for ids 0 to 46. The assignment order differs from both the id
     * order and the dependency order. That works because SwitchingProvider looks up sibling fields
     * only inside get(). A get() called from here would read fields not yet assigned and throw
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AssistantModule assistantModuleParam, final DataModule dataModuleParam,
        final NetworkModule networkModuleParam, final UIModule uiModuleParam) {
      // Example of the indirection: applicationDataBaseProvider wraps id 5, and case 5 asks
      // DataModule for the database with the application Context. Field and id must stay paired;
      // otherwise the wrong object reaches callers and fails with ClassCastException where it is
      // used.
      this.applicationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDataBase>(singletonCImpl, 5));
      this.programDataCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProgramDataCacheManager>(singletonCImpl, 8));
      this.programsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProgramsDataSource>(singletonCImpl, 9));
      this.userActionServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserActionService>(singletonCImpl, 7));
      this.retrofitHelperProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitHelper>(singletonCImpl, 10));
      this.remoteProfileDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteProfileDataSource>(singletonCImpl, 6));
      this.profileDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataSource>(singletonCImpl, 4));
      this.remoteFeedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFeedDataSource>(singletonCImpl, 11));
      this.profileDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataRepository>(singletonCImpl, 3));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 2));
      this.profileDataCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataCacheManager>(singletonCImpl, 1));
      this.remoteChannelDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteChannelDataSource>(singletonCImpl, 16));
      this.channelDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataSource>(singletonCImpl, 15));
      this.channelDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataRepository>(singletonCImpl, 14));
      this.channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepository>(singletonCImpl, 13));
      this.channelCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChannelCacheManager>(singletonCImpl, 12));
      this.jobDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<JobDataSource>(singletonCImpl, 20));
      this.jobDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JobDataRepository>(singletonCImpl, 19));
      this.jobRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JobRepository>(singletonCImpl, 18));
      this.jobCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<JobCacheManager>(singletonCImpl, 17));
      this.eventCacheProvider = DoubleCheck.provider(new SwitchingProvider<EventCache>(singletonCImpl, 21));
      this.cacheApplicationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<CacheApplicationDataBase>(singletonCImpl, 23));
      this.assistantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AssistantRepository>(singletonCImpl, 22));
      this.remoteProgramsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteProgramsDataSource>(singletonCImpl, 27));
      this.programsDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProgramsDataRepository>(singletonCImpl, 26));
      this.programsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProgramsRepository>(singletonCImpl, 25));
      this.featureFlagCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagCacheManager>(singletonCImpl, 24));
      // cacheManagerProvider has id 0 even though it is assigned late. The ids are labels that
      // only need to match the switch cases.
      this.cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<CacheManager>(singletonCImpl, 0));
      this.globalCompositeDisposableProvider = DoubleCheck.provider(new SwitchingProvider<CompositeDisposable>(singletonCImpl, 28));
      this.programDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<ProgramDataHelper>(singletonCImpl, 29));
      this.feedDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FeedDataSource>(singletonCImpl, 32));
      this.cacheContentListCommunicatorProvider = DoubleCheck.provider(new SwitchingProvider<CacheContentListCommunicator>(singletonCImpl, 33));
      this.feedDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedDataRepository>(singletonCImpl, 31));
      // feedRepositoryProvider (30) depends on feedDataRepositoryProvider (31). Members typed
      // FeedRepository and members typed FeedDataRepository are fed from these two different
      // fields.
      this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonCImpl, 30));
      this.submitContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubmitContentService>(singletonCImpl, 34));
      this.configurationReaderProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationReader>(singletonCImpl, 35));
      this.eventQueueProvider = DoubleCheck.provider(new SwitchingProvider<EventQueue>(singletonCImpl, 36));
      this.apiJobManagerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ApiJobManagerHandler>(singletonCImpl, 37));
      this.feedsActionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedsActionRepository>(singletonCImpl, 38));
      // The ContentPickerFactory singleton reaches only ContentPickerManager; it has no
      // dependencies, so creating it triggers no other construction.
      this.contentPickerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentPickerFactory>(singletonCImpl, 39));
      this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ErrorHandler>(singletonCImpl, 40));
      this.feedsCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeedsCacheManager>(singletonCImpl, 41));
      this.restrictionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<RestrictionHandler>(singletonCImpl, 42));
      this.searchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchDataSource>(singletonCImpl, 45));
      this.searchRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchRemoteDataSource>(singletonCImpl, 46));
      this.searchDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchDataRepository>(singletonCImpl, 44));
      // The search chain (ids 43 to 46) is reached only from SearchViewModel, so none of it is
      // built until that view model is first created.
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 43));
    }

    /**
     * Returns an empty set, meaning no value is bound for Hilt's fragment getContext option, so
     * the library's default behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * New builder on each call; every retained component built from it shares this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service build yields a new ServiceCImpl that holds only this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Singleton-level inject methods follow the same pattern as the activity and fragment ones:
     * the public override forwards to a suffixed helper that sets members from scoped providers.
     */
    @Override
    public void injectLogoutJob(LogoutJob logoutJob) {
      injectLogoutJob2(logoutJob);
    }

    @Override
    public void injectUploadProfileImageJob(UploadProfileImageJob uploadProfileImageJob) {
      injectUploadProfileImageJob2(uploadProfileImageJob);
    }

    @Override
    public void injectBaseAuthorizationManager(BaseAuthorizationManager baseAuthorizationManager) {
      injectBaseAuthorizationManager2(baseAuthorizationManager);
    }

    @Override
    public void injectAssistantDataSourceFactory(
        AssistantDataSourceFactory assistantDataSourceFactory) {
      injectAssistantDataSourceFactory2(assistantDataSourceFactory);
    }

    @Override
    public void injectLikeContentJob(LikeContentJob likeContentJob) {
      injectLikeContentJob2(likeContentJob);
    }

    @Override
    public void injectFeedWebViewActivity(FeedWebViewActivity feedWebViewActivity) {
      injectFeedWebViewActivity2(feedWebViewActivity);
    }

    @Override
    public void injectCarouselCardListAdapter(CarouselCardListAdapter carouselCardListAdapter) {
      injectCarouselCardListAdapter2(carouselCardListAdapter);
    }

    @Override
    public void injectSubmitContentJob(SubmitContentJob submitContentJob) {
      injectSubmitContentJob2(submitContentJob);
    }

    @Override
    public void injectSubmitAnswerJob(SubmitAnswerJob submitAnswerJob) {
      injectSubmitAnswerJob2(submitAnswerJob);
    }

    @Override
    public void injectOnboardingVideoCardDataModel(
        OnboardingVideoCardDataModel onboardingVideoCardDataModel) {
      injectOnboardingVideoCardDataModel2(onboardingVideoCardDataModel);
    }

    /**
     * Migration0_40500 needs only ProgramsRepository. If nothing has requested that repository
     * yet, it is created here together with the remote and local programs sources.
     */
    @Override
    public void injectMigration0_40500(Migration0_40500 migration0_40500) {
      injectMigration0_405002(migration0_40500);
    }

    @Override
    public void injectDeviceSessionGuardManager(
        DeviceSessionGuardManager deviceSessionGuardManager) {
      injectDeviceSessionGuardManager2(deviceSessionGuardManager);
    }

    @Override
    public void injectCustomTabBroadcastReceiver(
        CustomTabBroadcastReceiver customTabBroadcastReceiver) {
      injectCustomTabBroadcastReceiver2(customTabBroadcastReceiver);
    }

    @Override
    public void injectFeedAnalytics(FeedAnalytics feedAnalytics) {
      injectFeedAnalytics2(feedAnalytics);
    }

    @Override
    public void injectConfigurationReader(ConfigurationReader configurationReader) {
      injectConfigurationReader2(configurationReader);
    }

    @Override
    public void injectBaseSubmissionHandler(BaseSubmissionHandler baseSubmissionHandler) {
      injectBaseSubmissionHandler2(baseSubmissionHandler);
    }

    @Override
    public void injectImageUploadHelper(ImageUploadHelper imageUploadHelper) {
      injectImageUploadHelper2(imageUploadHelper);
    }

    @Override
    public void injectSnackBarEventsHandler(SnackBarEventsHandler snackBarEventsHandler) {
      injectSnackBarEventsHandler2(snackBarEventsHandler);
    }

    @Override
    public void injectUploadVideoJob(UploadVideoJob uploadVideoJob) {
      injectUploadVideoJob2(uploadVideoJob);
    }

    @Override
    public void injectNotificationCardItemModel(
        NotificationCardItemModel notificationCardItemModel) {
      injectNotificationCardItemModel2(notificationCardItemModel);
    }

    @Override
    public void injectContentPickerManager(ContentPickerManager contentPickerManager) {
      injectContentPickerManager2(contentPickerManager);
    }

    @Override
    public void injectAssistantInboxWidget(AssistantInboxWidget assistantInboxWidget) {
      injectAssistantInboxWidget2(assistantInboxWidget);
    }

    @Override
    public void injectNotificationCardModel(NotificationCardModel notificationCardModel) {
      injectNotificationCardModel2(notificationCardModel);
    }

    @Override
    public void injectUserProfileAdapter(UserProfileAdapter userProfileAdapter) {
      injectUserProfileAdapter2(userProfileAdapter);
    }

    @Override
    public void injectAssistantInboxDataProvider(
        AssistantInboxDataProvider assistantInboxDataProvider) {
      injectAssistantInboxDataProvider2(assistantInboxDataProvider);
    }

    @Override
    public void injectSwitchProgramEventHandler(
        SwitchProgramEventHandler switchProgramEventHandler) {
      injectSwitchProgramEventHandler2(switchProgramEventHandler);
    }

    @Override
    public void injectUpdateProgramMemberShipJob(
        UpdateProgramMemberShipJob updateProgramMemberShipJob) {
      injectUpdateProgramMemberShipJob2(updateProgramMemberShipJob);
    }

    @Override
    public void injectDeviceToken(DeviceToken deviceToken) {
      injectDeviceToken2(deviceToken);
    }

    @Override
    public void injectTodoBoundaryCallback(TodoBoundaryCallback todoBoundaryCallback) {
      injectTodoBoundaryCallback2(todoBoundaryCallback);
    }

    @Override
    public void injectVideoUtil(VideoUtil videoUtil) {
      injectVideoUtil2(videoUtil);
    }

    @Override
    public void injectAssistantServicesPageKeyedDataSource(
        AssistantServicesPageKeyedDataSource assistantServicesPageKeyedDataSource) {
      injectAssistantServicesPageKeyedDataSource2(assistantServicesPageKeyedDataSource);
    }

    @Override
    public void injectBottomNavigationManager(BottomNavigationManager bottomNavigationManager) {
      injectBottomNavigationManager2(bottomNavigationManager);
    }

    @Override
    public void injectAssistantResourcesPageKeyedDataSource(
        AssistantResourcesPageKeyedDataSource assistantResourcesPageKeyedDataSource) {
      injectAssistantResourcesPageKeyedDataSource2(assistantResourcesPageKeyedDataSource);
    }

    @Override
    public void injectFollowChannelJob(FollowChannelJob followChannelJob) {
      injectFollowChannelJob2(followChannelJob);
    }

    @Override
    public void injectAssistantUserActionsHandler(
        AssistantUserActionsHandler assistantUserActionsHandler) {
      injectAssistantUserActionsHandler2(assistantUserActionsHandler);
    }

    @Override
    public void injectPostShareJob(PostShareJob postShareJob) {
      injectPostShareJob2(postShareJob);
    }

    @Override
    public void injectBookmarkContentJob(BookmarkContentJob bookmarkContentJob) {
      injectBookmarkContentJob2(bookmarkContentJob);
    }

    /**
     * A second entry point for SCPreferencesFragment besides
     * FragmentCImpl.injectSCPreferencesFragment. Both set the same three members from the same
     * providers.
     */
    @Override
    public void injectPreferencesFragment(SCPreferencesFragment scPreferencesFragment) {
      injectPreferencesFragment2(scPreferencesFragment);
    }

    @Override
    public void injectFeedModelConverter(FeedModelConverter feedModelConverter) {
      injectFeedModelConverter2(feedModelConverter);
    }

    @Override
    public void injectResetUnviewedCounterJob(
        ResetUnviewedCounterJob resetUnviewedCounterJob) {
      injectResetUnviewedCounterJob2(resetUnviewedCounterJob);
    }

    @Override
    public void injectAssistantPageListDataSource(
        AssistantPageListDataSource assistantPageListDataSource) {
      injectAssistantPageListDataSource2(assistantPageListDataSource);
    }

    @Override
    public void injectPushNotificationManager(PushNotificationManager pushNotificationManager) {
      injectPushNotificationManager2(pushNotificationManager);
    }

    @Override
    public void injectAcknowledgeNotificationJob(
        AcknowledgeNotificationJob acknowledgeNotificationJob) {
      injectAcknowledgeNotificationJob2(acknowledgeNotificationJob);
    }

    @Override
    public void injectActionBottomBarClickHandler(
        ActionBottomBarClickHandler actionBottomBarClickHandler) {
      injectActionBottomBarClickHandler2(actionBottomBarClickHandler);
    }

    /**
     * Injects the application object; injectWeldaTraApplication2 lists the members and what their
     * first get() calls construct.
     */
    @Override
    public void injectWeldaTraApplication(WeldaTraApplication weldaTraApplication) {
      injectWeldaTraApplication2(weldaTraApplication);
    }

    @Override
    public void injectAssistantInboxWidgetSmall(
        AssistantInboxWidgetSmall assistantInboxWidgetSmall) {
      injectAssistantInboxWidgetSmall2(assistantInboxWidgetSmall);
    }

    @Override
    public void injectFetchFeedItemJob(FetchFeedItemJob fetchFeedItemJob) {
      injectFetchFeedItemJob2(fetchFeedItemJob);
    }

    @Override
    public void injectImageUploadJob(ImageUploadJob imageUploadJob) {
      injectImageUploadJob2(imageUploadJob);
    }

    @Override
    public void injectProgramDataHelper(ProgramDataHelper programDataHelper) {
      injectProgramDataHelper2(programDataHelper);
    }

    @Override
    public void injectOrgChartPageListDataSource(
        OrgChartPageListDataSource orgChartPageListDataSource) {
      injectOrgChartPageListDataSource2(orgChartPageListDataSource);
    }

    @Override
    public void injectAssistantActionJob(AssistantActionJob assistantActionJob) {
      injectAssistantActionJob2(assistantActionJob);
    }

    @Override
    public void injectProfileEventsHandler(ProfileEventsHandler profileEventsHandler) {
      injectProfileEventsHandler2(profileEventsHandler);
    }

    @Override
    public void injectContentViewedJob(ContentViewedJob contentViewedJob) {
      injectContentViewedJob2(contentViewedJob);
    }

    @Override
    public void injectOnboardingQuestionsCardDataModel(
        OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel) {
      injectOnboardingQuestionsCardDataModel2(onboardingQuestionsCardDataModel);
    }

    @Override
    public void injectUpdateContentJob(UpdateContentJob updateContentJob) {
      injectUpdateContentJob2(updateContentJob);
    }

    @Override
    public void injectMessageProcessor(MessageProcessor messageProcessor) {
      injectMessageProcessor2(messageProcessor);
    }

    @Override
    public void injectBaseQuestionCardModel(BaseQuestionCardModel baseQuestionCardModel) {
      injectBaseQuestionCardModel2(baseQuestionCardModel);
    }

    @Override
    public void injectBaseArticleCardClickHandler(
        BaseArticleCardClickHandler baseArticleCardClickHandler) {
      injectBaseArticleCardClickHandler2(baseArticleCardClickHandler);
    }

    /**
     * Jobs take their members from the same singletons as the screens, so a job and a screen that
     * both use FeedRepository or FeedsActionRepository work on shared objects.
     */
    public final AcknowledgeNotificationJob injectAcknowledgeNotificationJob2(
        AcknowledgeNotificationJob instance) {
      AcknowledgeNotificationJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      AcknowledgeNotificationJob_MembersInjector.injectUserActionService(instance, userActionServiceProvider.get());
      AcknowledgeNotificationJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      AcknowledgeNotificationJob_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
      return instance;
    }

    public final ActionBottomBarClickHandler injectActionBottomBarClickHandler2(
        ActionBottomBarClickHandler instance) {
      ActionBottomBarClickHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      ActionBottomBarClickHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      ActionBottomBarClickHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      ActionBottomBarClickHandler_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
      return instance;
    }

    public final AssistantActionJob injectAssistantActionJob2(AssistantActionJob instance) {
      AssistantActionJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      AssistantActionJob_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      return instance;
    }

    public final AssistantDataSourceFactory injectAssistantDataSourceFactory2(
        AssistantDataSourceFactory instance) {
      AssistantDataSourceFactory_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      return instance;
    }

    public final AssistantInboxDataProvider injectAssistantInboxDataProvider2(
        AssistantInboxDataProvider instance) {
      AssistantInboxDataProvider_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      // Unlike the other members, the drawable factory is requested from UIModule on each
      // injection rather than through a scoped provider.
      AssistantInboxDataProvider_MembersInjector.injectProgramDrawableFactory(instance, UIModule_ProvideProgramDrawableFactoryFactory.provideProgramDrawableFactory(uiModule));
      return instance;
    }

    /**
     * AssistantInboxWidget receives only ProgramDataCacheManager, while the small widget below
     * also receives AssistantRepository.
     */
    public final AssistantInboxWidget injectAssistantInboxWidget2(AssistantInboxWidget instance) {
      AssistantInboxWidget_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    public final AssistantInboxWidgetSmall injectAssistantInboxWidgetSmall2(
        AssistantInboxWidgetSmall instance) {
      AssistantInboxWidgetSmall_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      AssistantInboxWidgetSmall_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    public final AssistantPageListDataSource injectAssistantPageListDataSource2(
        AssistantPageListDataSource instance) {
      AssistantPageListDataSource_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      AssistantPageListDataSource_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final AssistantResourcesPageKeyedDataSource injectAssistantResourcesPageKeyedDataSource2(
        AssistantResourcesPageKeyedDataSource instance) {
      AssistantResourcesPageKeyedDataSource_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    public final AssistantServicesPageKeyedDataSource injectAssistantServicesPageKeyedDataSource2(
        AssistantServicesPageKeyedDataSource instance) {
      AssistantServicesPageKeyedDataSource_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      return instance;
    }

    public final AssistantUserActionsHandler injectAssistantUserActionsHandler2(
        AssistantUserActionsHandler instance) {
      AssistantUserActionsHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      AssistantUserActionsHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      AssistantUserActionsHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final BaseArticleCardClickHandler injectBaseArticleCardClickHandler2(
        BaseArticleCardClickHandler instance) {
      BaseArticleCardClickHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      BaseArticleCardClickHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      BaseArticleCardClickHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      BaseArticleCardClickHandler_MembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
      return instance;
    }

    public final BaseAuthorizationManager injectBaseAuthorizationManager2(
        BaseAuthorizationManager instance) {
      BaseAuthorizationManager_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      BaseAuthorizationManager_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      BaseAuthorizationManager_MembersInjector.injectProgramsDataRepository(instance, programsDataRepositoryProvider.get());
      return instance;
    }

    public final BaseQuestionCardModel injectBaseQuestionCardModel2(BaseQuestionCardModel instance) {
      BaseQuestionCardModel_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      BaseQuestionCardModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets nine members, the largest set of any helper here, including ApplicationDataBase
     * directly. All nine are scoped, so after each dependency's first construction, injecting
     * further handlers costs only the injector calls.
     */
    public final BaseSubmissionHandler injectBaseSubmissionHandler2(BaseSubmissionHandler instance) {
      BaseSubmissionHandler_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      BaseSubmissionHandler_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      BaseSubmissionHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      BaseSubmissionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      BaseSubmissionHandler_MembersInjector.injectChannelCacheManager(instance, channelCacheManagerProvider.get());
      BaseSubmissionHandler_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      BaseSubmissionHandler_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
      BaseSubmissionHandler_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
      BaseSubmissionHandler_MembersInjector.injectApplicationDataBase(instance, applicationDataBaseProvider.get());
      return instance;
    }

    public final BookmarkContentJob injectBookmarkContentJob2(BookmarkContentJob instance) {
      BookmarkContentJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      BookmarkContentJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads both ProgramDataCacheManager and FeatureFlagCacheManager. On first use, the
     * feature-flag cache brings in the programs repository chain (ids 24 to 27).
     */
    public final BottomNavigationManager injectBottomNavigationManager2(
        BottomNavigationManager instance) {
      BottomNavigationManager_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      BottomNavigationManager_MembersInjector.injectFeatureFlagCacheManager(instance, featureFlagCacheManagerProvider.get());
      return instance;
    }

    public final CarouselCardListAdapter injectCarouselCardListAdapter2(
        CarouselCardListAdapter instance) {
      CarouselCardListAdapter_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    /**
     * Completes a ChannelCacheManager that its factory created with ChannelRepository; it is
     * called from case 12, so the scoped instance has its ProgramDataCacheManager before it is
     * returned. That member is set after the constructor has run, so the constructor cannot use
     * it.
     */
    public final ChannelCacheManager injectChannelCacheManager(ChannelCacheManager instance) {
      ChannelCacheManager_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    /**
     * Serves both as the public member-injection path and as the second step of case 35. A
     * ConfigurationReader built by the provider and one injected from outside both receive the
     * shared CacheManager.
     */
    public final ConfigurationReader injectConfigurationReader2(ConfigurationReader instance) {
      ConfigurationReader_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final ContentPickerManager injectContentPickerManager2(ContentPickerManager instance) {
      ContentPickerManager_MembersInjector.injectContentPickerFactory(instance, contentPickerFactoryProvider.get());
      return instance;
    }

    public final ContentViewedJob injectContentViewedJob2(ContentViewedJob instance) {
      ContentViewedJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      ContentViewedJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    /**
     * Five members, all shared singletons. The first receiver injection can therefore construct
     * ApiJobManagerHandler and the job cache chain if nothing else has yet.
     */
    public final CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver2(
        CustomTabBroadcastReceiver instance) {
      CustomTabBroadcastReceiver_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      CustomTabBroadcastReceiver_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      CustomTabBroadcastReceiver_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      CustomTabBroadcastReceiver_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      // Receives the single application-wide CompositeDisposable, the same object
      // WeldaTraApplication holds.
      CustomTabBroadcastReceiver_MembersInjector.injectCompositeDisposable(instance, globalCompositeDisposableProvider.get());
      return instance;
    }

    public final DeviceSessionGuardManager injectDeviceSessionGuardManager2(
        DeviceSessionGuardManager instance) {
      DeviceSessionGuardManager_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      return instance;
    }

    public final DeviceToken injectDeviceToken2(DeviceToken instance) {
      DeviceToken_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      return instance;
    }

    public final FeedAnalytics injectFeedAnalytics2(FeedAnalytics instance) {
      FeedAnalytics_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final FeedModelConverter injectFeedModelConverter2(FeedModelConverter instance) {
      FeedModelConverter_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      FeedModelConverter_MembersInjector.injectFeatureFlagCacheManager(instance, featureFlagCacheManagerProvider.get());
      return instance;
    }

    public final FeedWebViewActivity injectFeedWebViewActivity2(FeedWebViewActivity instance) {
      SuperActivity_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      FeedWebViewActivity_MembersInjector.injectFeedDataRepository(instance, feedDataRepositoryProvider.get());
      FeedWebViewActivity_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final FetchFeedItemJob injectFetchFeedItemJob2(FetchFeedItemJob instance) {
      FetchFeedItemJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    public final FollowChannelJob injectFollowChannelJob2(FollowChannelJob instance) {
      FollowChannelJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      FollowChannelJob_MembersInjector.injectChannelRepository(instance, channelRepositoryProvider.get());
      return instance;
    }

    public final ImageUploadHelper injectImageUploadHelper2(ImageUploadHelper instance) {
      ImageUploadHelper_MembersInjector.injectUserActionService(instance, userActionServiceProvider.get());
      ImageUploadHelper_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      ImageUploadHelper_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      ImageUploadHelper_MembersInjector.injectJobRepository(instance, jobRepositoryProvider.get());
      ImageUploadHelper_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      return instance;
    }

    /**
     * The first five calls go through ImageUploadHelper's injector for members declared on that
     * type, and the job's own configurationReader is set last. The values match
     * injectImageUploadHelper2 exactly, so a job and a helper share all five objects.
     */
    public final ImageUploadJob injectImageUploadJob2(ImageUploadJob instance) {
      ImageUploadHelper_MembersInjector.injectUserActionService(instance, userActionServiceProvider.get());
      ImageUploadHelper_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      ImageUploadHelper_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      ImageUploadHelper_MembersInjector.injectJobRepository(instance, jobRepositoryProvider.get());
      ImageUploadHelper_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      ImageUploadJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
      return instance;
    }

    public final LikeContentJob injectLikeContentJob2(LikeContentJob instance) {
      LikeContentJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      LikeContentJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets RetrofitHelper and the ProgramDataCacheManager under the name programCacheManager; no
     * other cache is given to this job.
     */
    public final LogoutJob injectLogoutJob2(LogoutJob instance) {
      LogoutJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      LogoutJob_MembersInjector.injectProgramCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    public final MessageProcessor injectMessageProcessor2(MessageProcessor instance) {
      MessageProcessor_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    public final Migration0_40500 injectMigration0_405002(Migration0_40500 instance) {
      Migration0_40500_MembersInjector.injectProgramsRepository(instance, programsRepositoryProvider.get());
      return instance;
    }

    public final NotificationCardItemModel injectNotificationCardItemModel2(
        NotificationCardItemModel instance) {
      NotificationCardItemModel_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final NotificationCardModel injectNotificationCardModel2(NotificationCardModel instance) {
      NotificationCardModel_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel2(
        OnboardingQuestionsCardDataModel instance) {
      OnboardingQuestionsCardDataModel_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      OnboardingQuestionsCardDataModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    public final OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel2(
        OnboardingVideoCardDataModel instance) {
      OnboardingVideoCardDataModel_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      return instance;
    }

    public final OrgChartPageListDataSource injectOrgChartPageListDataSource2(
        OrgChartPageListDataSource instance) {
      OrgChartPageListDataSource_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
      return instance;
    }

    public final PostShareJob injectPostShareJob2(PostShareJob instance) {
      PostShareJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      PostShareJob_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      PostShareJob_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
      return instance;
    }

    public final ProfileEventsHandler injectProfileEventsHandler2(ProfileEventsHandler instance) {
      ProfileEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      return instance;
    }

    /**
     * ProgramDataHelper has two creation paths. Case 29 returns what DataModule produces and does
     * not pass it through this method; this method sets five members only when an instance is
     * handed to injectProgramDataHelper.
     */
    public final ProgramDataHelper injectProgramDataHelper2(ProgramDataHelper instance) {
      ProgramDataHelper_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      ProgramDataHelper_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      ProgramDataHelper_MembersInjector.injectProgramsRepository(instance, programsRepositoryProvider.get());
      ProgramDataHelper_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
      // A new ServiceInfoManager is created for every helper injected here, separate from the ones
      // held by the network services.
      ProgramDataHelper_MembersInjector.injectServiceInfoManager(instance, createServiceInfoManager());
      return instance;
    }

    public final PushNotificationManager injectPushNotificationManager2(
        PushNotificationManager instance) {
      PushNotificationManager_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      return instance;
    }

    public final ResetUnviewedCounterJob injectResetUnviewedCounterJob2(
        ResetUnviewedCounterJob instance) {
      ResetUnviewedCounterJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      return instance;
    }

    public final SCPreferencesFragment injectPreferencesFragment2(SCPreferencesFragment instance) {
      SCPreferencesFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      SCPreferencesFragment_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      SCPreferencesFragment_MembersInjector.injectProgramDataCacheManager(instance, programDataCacheManagerProvider.get());
      return instance;
    }

    public final SnackBarEventsHandler injectSnackBarEventsHandler2(SnackBarEventsHandler instance) {
      SnackBarEventsHandler_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      return instance;
    }

    /**
     * Seven members for the application object. If this is the first request for CacheManager,
     * that first call constructs most of the data layer: the profile, channel, job and assistant
     * repositories, both databases, RetrofitHelper and the program and feature-flag caches. The
     * remaining calls then mostly return cached objects.
     */
    public final WeldaTraApplication injectWeldaTraApplication2(
        WeldaTraApplication instance) {
      WeldaTraApplication_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      WeldaTraApplication_MembersInjector.injectApplicationDataBase(instance, applicationDataBaseProvider.get());
      WeldaTraApplication_MembersInjector.injectCompositeDisposable(instance, globalCompositeDisposableProvider.get());
      // ServiceInfoManager is created afresh here, so the application holds a different instance
      // from the ones inside RetrofitHelper, UserActionService and SubmitContentService.
      WeldaTraApplication_MembersInjector.injectServiceInfoManager(instance, createServiceInfoManager());
      WeldaTraApplication_MembersInjector.injectProfileDataCacheManager(instance, profileDataCacheManagerProvider.get());
      WeldaTraApplication_MembersInjector.injectProgramsRepository(instance, programsRepositoryProvider.get());
      WeldaTraApplication_MembersInjector.injectProgramDataHelper(instance, programDataHelperProvider.get());
      return instance;
    }

    public final SubmitAnswerJob injectSubmitAnswerJob2(SubmitAnswerJob instance) {
      SubmitAnswerJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      SubmitAnswerJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      return instance;
    }

    public final SubmitContentJob injectSubmitContentJob2(SubmitContentJob instance) {
      SubmitContentJob_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      SubmitContentJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      SubmitContentJob_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      SubmitContentJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
      return instance;
    }

    public final SwitchProgramEventHandler injectSwitchProgramEventHandler2(
        SwitchProgramEventHandler instance) {
      SwitchProgramEventHandler_MembersInjector.injectProgramsRepository(instance, programsRepositoryProvider.get());
      SwitchProgramEventHandler_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      SwitchProgramEventHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    public final TodoBoundaryCallback injectTodoBoundaryCallback2(TodoBoundaryCallback instance) {
      TodoBoundaryCallback_MembersInjector.injectAssistantRepository(instance, assistantRepositoryProvider.get());
      return instance;
    }

    public final UpdateContentJob injectUpdateContentJob2(UpdateContentJob instance) {
      UpdateContentJob_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      UpdateContentJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      UpdateContentJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      UpdateContentJob_MembersInjector.injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
      UpdateContentJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
      UpdateContentJob_MembersInjector.injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
      return instance;
    }

    public final UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob2(
        UpdateProgramMemberShipJob instance) {
      UpdateProgramMemberShipJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      UpdateProgramMemberShipJob_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
      return instance;
    }

    public final UploadProfileImageJob injectUploadProfileImageJob2(UploadProfileImageJob instance) {
      UploadProfileImageJob_MembersInjector.injectUserActionService(instance, userActionServiceProvider.get());
      UploadProfileImageJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      UploadProfileImageJob_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    /**
     * Six members, including the job repository and the channel cache, both scoped. The channel
     * cache reaches ChannelRepository, so the first upload can build the whole channel data chain.
     */
    public final UploadVideoJob injectUploadVideoJob2(UploadVideoJob instance) {
      UploadVideoJob_MembersInjector.injectSubmitContentService(instance, submitContentServiceProvider.get());
      UploadVideoJob_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      UploadVideoJob_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      UploadVideoJob_MembersInjector.injectJobRepository(instance, jobRepositoryProvider.get());
      UploadVideoJob_MembersInjector.injectChannelCacheManager(instance, channelCacheManagerProvider.get());
      UploadVideoJob_MembersInjector.injectConfigurationReader(instance, configurationReaderProvider.get());
      return instance;
    }

    public final UserProfileAdapter injectUserProfileAdapter2(UserProfileAdapter instance) {
      UserProfileAdapter_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      UserProfileAdapter_MembersInjector.injectEventQueue(instance, eventQueueProvider.get());
      return instance;
    }

    public final VideoUtil injectVideoUtil2(VideoUtil instance) {
      VideoUtil_MembersInjector.injectFeedsCacheManager(instance, feedsCacheManagerProvider.get());
      VideoUtil_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      return instance;
    }

    /**
     * Singleton id-switch provider: one class with an int id stands for all 47 scoped bindings,
     * and initialize wraps every instance of it in DoubleCheck.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Constructs the object for its id, fetching dependencies through the enclosing component's
       * provider fields. Nested get() calls recurse into this same method; for example, case 0
       * leads to case 1, which leads to case 2, and so on down to the databases.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.weldatra.advodroid.cache.CacheManager 
          // Arguments run left to right. A first CacheManager request builds
          // ProfileDataCacheManager (1) → ProfileRepository (2) → ProfileDataRepository (3) →
          // ProfileDataSource (4) → ApplicationDataBase (5) and RemoteProfileDataSource (6). Then
          // UserActionService (7) builds a new ServiceInfoManager, which needs
          // ProgramDataCacheManager (8) and ProgramsDataSource (9). RetrofitHelper (10) and
          // RemoteFeedDataSource (11) follow, then the channel, job, event, assistant, program and
          // feature-flag caches. The ids follow this first-use order.
          return (T) new CacheManager(singletonCImpl.profileDataCacheManagerProvider.get(), singletonCImpl.channelCacheManagerProvider.get(), singletonCImpl.jobCacheManagerProvider.get(), singletonCImpl.eventCacheProvider.get(), singletonCImpl.createAssistantDataCacheManager(), singletonCImpl.programDataCacheManagerProvider.get(), singletonCImpl.featureFlagCacheManagerProvider.get());

          case 1: // com.weldatra.advodroid.cache.ProfileDataCacheManager 
          return (T) new ProfileDataCacheManager(singletonCImpl.profileRepositoryProvider.get());

          case 2: // com.weldatra.advodroid.datarepository.profile.ProfileRepository 
          // Obtained through DataModule from the ProfileDataRepository singleton. Members typed
          // ProfileRepository get this scoped result rather than the data repository field.
          return (T) DataModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.dataModule, singletonCImpl.profileDataRepositoryProvider.get());

          case 3: // com.weldatra.advodroid.datarepository.profile.ProfileDataRepository 
          return (T) new ProfileDataRepository(singletonCImpl.profileDataSourceProvider.get(), singletonCImpl.remoteFeedDataSourceProvider.get());

          case 4: // com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource 
          return (T) new ProfileDataSource(singletonCImpl.applicationDataBaseProvider.get(), singletonCImpl.remoteProfileDataSourceProvider.get());

          case 5: // com.weldatra.advodroid.dataprovider.ApplicationDataBase 
          // The main database is opened through DataModule with the application Context. It is
          // scoped, so the profile, programs, channel, job, feed, assistant and action sources all
          // share one database object.
          return (T) DataModule_ProvideApplicationDBFactory.provideApplicationDB(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource 
          return (T) new RemoteProfileDataSource(singletonCImpl.userActionServiceProvider.get(), singletonCImpl.retrofitHelperProvider.get());

          case 7: // com.weldatra.advodroid.api.services.UserActionService 
          // Each NetworkModule service gets its own ServiceInfoManager from
          // createServiceInfoManager. Here that means creating ProgramDataCacheManager and
          // ProgramsDataSource, and through it the main database, if they do not exist yet.
          return (T) NetworkModule_ProvideUserActionServiceFactory.provideUserActionService(singletonCImpl.networkModule, singletonCImpl.createServiceInfoManager());

          case 8: // com.weldatra.advodroid.cache.ProgramDataCacheManager 
          // Leaf binding with no dependencies; many chains, including every ServiceInfoManager,
          // end here.
          return (T) new ProgramDataCacheManager();

          case 9: // com.weldatra.advodroid.datarepository.programs.datasource.ProgramsDataSource 
          return (T) new ProgramsDataSource(singletonCImpl.applicationDataBaseProvider.get());

          case 10: // com.weldatra.advodroid.api.retrofit.RetrofitHelper 
          // RetrofitHelper depends on its own new ServiceInfoManager, the Context and
          // ProgramDataCacheManager. It is then shared by every remote data source, job and screen
          // that requests it.
          return (T) NetworkModule_ProvideRetrofitHelperFactory.provideRetrofitHelper(singletonCImpl.networkModule, singletonCImpl.createServiceInfoManager(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.programDataCacheManagerProvider.get());

          case 11: // com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource 
          return (T) new RemoteFeedDataSource(singletonCImpl.userActionServiceProvider.get(), singletonCImpl.programDataCacheManagerProvider.get(), singletonCImpl.retrofitHelperProvider.get());

          case 12: // com.weldatra.advodroid.cache.ChannelCacheManager 
          // Two-step construction: the factory receives ChannelRepository, then
          // injectChannelCacheManager adds ProgramDataCacheManager. DoubleCheck caches only the
          // completed object.
          return (T) singletonCImpl.injectChannelCacheManager(ChannelCacheManager_Factory.newInstance(singletonCImpl.channelRepositoryProvider.get()));

          case 13: // com.weldatra.advodroid.datarepository.channels.ChannelRepository 
          return (T) DataModule_ProvideChannelRepositoryFactory.provideChannelRepository(singletonCImpl.dataModule, singletonCImpl.channelDataRepositoryProvider.get());

          case 14: // com.weldatra.advodroid.datarepository.channels.ChannelDataRepository 
          return (T) new ChannelDataRepository(singletonCImpl.channelDataSourceProvider.get(), singletonCImpl.createCardsModelFactory());

          case 15: // com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource 
          return (T) new ChannelDataSource(singletonCImpl.applicationDataBaseProvider.get(), singletonCImpl.remoteChannelDataSourceProvider.get());

          case 16: // com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource 
          return (T) new RemoteChannelDataSource(singletonCImpl.retrofitHelperProvider.get());

          case 17: // com.weldatra.advodroid.cache.JobCacheManager 
          return (T) new JobCacheManager(singletonCImpl.jobRepositoryProvider.get());

          case 18: // com.weldatra.advodroid.datarepository.jobs.JobRepository 
          return (T) DataModule_ProvideJobRepositoryFactory.provideJobRepository(singletonCImpl.dataModule, singletonCImpl.jobDataRepositoryProvider.get());

          case 19: // com.weldatra.advodroid.datarepository.jobs.JobDataRepository 
          return (T) new JobDataRepository(singletonCImpl.jobDataSourceProvider.get());

          case 20: // com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource 
          return (T) new JobDataSource(singletonCImpl.applicationDataBaseProvider.get());

          case 21: // com.weldatra.advodroid.cache.EventCache 
          return (T) new EventCache();

          case 22: // com.weldatra.advodroid.datarepository.assistant.AssistantRepository 
          // The repository is obtained through DataModule from a freshly built
          // AssistantDataRepository. Because this case runs once per component, that data
          // repository and its data sources also exist once.
          return (T) DataModule_ProvideAssisntantRepositoryFactory.provideAssisntantRepository(singletonCImpl.dataModule, singletonCImpl.createAssistantDataRepository());

          case 23: // com.weldatra.advodroid.cache.CacheApplicationDataBase 
          return (T) DataModule_ProvideCacheDBFactory.provideCacheDB(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.weldatra.advodroid.cache.FeatureFlagCacheManager 
          return (T) new FeatureFlagCacheManager(singletonCImpl.programsRepositoryProvider.get());

          case 25: // com.weldatra.advodroid.datarepository.programs.ProgramsRepository 
          return (T) DataModule_ProvideProgramsRepositoryFactory.provideProgramsRepository(singletonCImpl.dataModule, singletonCImpl.programsDataRepositoryProvider.get());

          case 26: // com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository 
          // Combines the remote programs source, the local ProgramsDataSource and
          // ProgramDataCacheManager. The remote source needs ProfileRepository, so the programs
          // chain depends on the profile chain.
          return (T) new ProgramsDataRepository(singletonCImpl.remoteProgramsDataSourceProvider.get(), singletonCImpl.programsDataSourceProvider.get(), singletonCImpl.programDataCacheManagerProvider.get());

          case 27: // com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource 
          return (T) new RemoteProgramsDataSource(singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.retrofitHelperProvider.get());

          case 28: // io.reactivex.disposables.CompositeDisposable 
          return (T) DataModule_ProvideGlobalCompositeDisposableFactory.provideGlobalCompositeDisposable(singletonCImpl.dataModule);

          case 29: // com.weldatra.advodroid.util.helpers.ProgramDataHelper 
          return (T) DataModule_ProvideProgramDataHelperFactory.provideProgramDataHelper(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30: // com.weldatra.advodroid.datarepository.feeds.FeedRepository 
          return (T) DataModule_ProvideFeedRepositoryFactory.provideFeedRepository(singletonCImpl.dataModule, singletonCImpl.feedDataRepositoryProvider.get());

          case 31: // com.weldatra.advodroid.datarepository.feeds.FeedDataRepository 
          // Six collaborators, four of them created fresh through create methods. Since this case
          // runs once per component, each of those four exists once along this path. Its
          // CardsModelFactory is separate from the one inside ChannelDataRepository.
          return (T) new FeedDataRepository(singletonCImpl.feedDataSourceProvider.get(), singletonCImpl.createCardsModelFactory(), singletonCImpl.createCacheContentListDataSource(), singletonCImpl.createCacheCardsModelFactory(), singletonCImpl.createActionDataSource(), singletonCImpl.programDataCacheManagerProvider.get());

          case 32: // com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource 
          return (T) new FeedDataSource(singletonCImpl.cacheApplicationDataBaseProvider.get(), singletonCImpl.applicationDataBaseProvider.get(), singletonCImpl.remoteFeedDataSourceProvider.get());

          case 33: // com.weldatra.advodroid.cache_content.CacheContentListCommunicator 
          return (T) new CacheContentListCommunicator(singletonCImpl.retrofitHelperProvider.get());

          case 34: // com.weldatra.advodroid.api.services.SubmitContentService 
          return (T) NetworkModule_ProvideSubmitContentServiceFactory.provideSubmitContentService(singletonCImpl.networkModule, singletonCImpl.createServiceInfoManager());

          case 35: // com.weldatra.advodroid.appconfiguration.ConfigurationReader 
          // The reader is created without arguments and then given the shared CacheManager through
          // the public injection helper, so the cached object is complete before any consumer sees
          // it.
          return (T) singletonCImpl.injectConfigurationReader2(ConfigurationReader_Factory.newInstance());

          case 36: // com.weldatra.advodroid.util.EventQueue 
          return (T) UIModule_ProvideEventQueueFactory.provideEventQueue(singletonCImpl.uiModule);

          case 37: // com.weldatra.advodroid.job.ApiJobManagerHandler 
          // The job manager handler needs the Context and JobCacheManager. Requesting it first
          // triggers the job repository chain (ids 17 to 20) if CacheManager has not already built
          // it.
          return (T) NetworkModule_ProvideApiJobManagetHandlerFactory.provideApiJobManagetHandler(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.jobCacheManagerProvider.get());

          case 38: // com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository 
          return (T) DataModule_ProvideFeedsActionRepositoryFactory.provideFeedsActionRepository(singletonCImpl.dataModule, singletonCImpl.feedRepositoryProvider.get());

          case 39: // com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory 
          return (T) new ContentPickerFactory();

          case 40: // com.weldatra.advodroid.api.network.ErrorHandler 
          return (T) new ErrorHandler();

          case 41: // com.weldatra.advodroid.cache.FeedsCacheManager 
          return (T) new FeedsCacheManager();

          case 42: // com.weldatra.advodroid.restrictions.RestrictionHandler 
          return (T) DataModule_ProvideRestrictionHandlerFactory.provideRestrictionHandler(singletonCImpl.dataModule);

          case 43: // com.weldatra.advodroid.datarepository.search.SearchRepository 
          return (T) DataModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.dataModule, singletonCImpl.searchDataRepositoryProvider.get());

          case 44: // com.weldatra.advodroid.datarepository.search.SearchDataRepository 
          return (T) new SearchDataRepository(singletonCImpl.searchDataSourceProvider.get(), singletonCImpl.searchRemoteDataSourceProvider.get());

          case 45: // com.weldatra.advodroid.datarepository.search.datasource.SearchDataSource 
          return (T) new SearchDataSource(singletonCImpl.cacheApplicationDataBaseProvider.get());

          case 46: // com.weldatra.advodroid.datarepository.search.datasource.SearchRemoteDataSource 
          return (T) new SearchRemoteDataSource(singletonCImpl.retrofitHelperProvider.get());

          // Reached only for ids outside 0 to 46; no provider created in initialize uses such an
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
