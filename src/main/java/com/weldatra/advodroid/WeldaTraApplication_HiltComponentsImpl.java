/*
 * Builds and holds the app's object graph. SingletonCImpl's constructor wraps one lazy provider
 * around each shared service, and each inject method copies provider results, or EventQueue's
 * instance, into the target's fields. Child components are made on demand through builders: the
 * retained component from SingletonCImpl, an activity component from the retained one, a fragment
 * component from the activity's, and a view model component from the retained one. Each child
 * keeps a reference to SingletonCImpl and reads its providers directly, so all scopes share the
 * same singletons. View models are looked up by class name in ViewModelCImpl's map, whose keys
 * must agree with KEYS.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.journey.JourneyViewModel;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper_MembersInjector;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.job.useractions.EditProfileJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.EditProfileJob_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.explore.fragments.ExploreFragment_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.datasource.RemoteProgramsDataSource;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.ApiModule_ProvideCacheManagerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagerFactory;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_MembersInjector;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel;
import com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel;
import com.weldatra.advodroid.assistantredux.search.MessageProcessor;
import com.weldatra.advodroid.assistantredux.search.MessageProcessor_MembersInjector;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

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
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The components of WeldaTraApplication_HiltComponents for the classes in the build, written by
 * hand in the shape Hilt's processor gives them (the processor's graph of the whole app,
 * DaggerWeldaTraApplication_HiltComponents_SingletonC, names classes this part of the app lacks
 * and stays out of the build). Singletons live in SingletonCImpl; each child component keeps its
 * parents and hands on to them.
 */
final class WeldaTraApplication_HiltComponentsImpl {
  /**
   * Only a namespace for the component classes below; it is never instantiated.
   */
  private WeldaTraApplication_HiltComponentsImpl() {
  }

  /**
   * Root component. Every provider lives here, and each child component reads them through its
   * singletonCImpl field, so one SingletonCImpl means one instance of each shared service.
   */
  static final class SingletonCImpl extends WeldaTraApplication_HiltComponents.SingletonC {
    /**
     * Holds the module that supplies the application Context. The constructor reads the Context
     * once into a local variable that the provider lambdas capture.
     */
    final ApplicationContextModule applicationContextModule;

    /**
     * Source of the shared CacheManager. Other providers and inject methods also reach its program
     * cache and background thread pool through it.
     */
    final Provider<CacheManager> cacheManagerProvider;

    /**
     * Owns the service info from which AdminService, FeedActivityService, UserActionService and
     * ContentService are each constructed.
     */
    final Provider<ServiceInfoManager> serviceInfoManagerProvider;

    /**
     * Shared RetrofitHelper built from the ServiceInfoManager; repositories, jobs, activities and
     * view models that make network calls all receive this one object.
     */
    final Provider<RetrofitHelper> retrofitHelperProvider;

    final Provider<ProgramsDataRepository> programsDataRepositoryProvider;

    /**
     * ApiJobManager comes from NetworkModule's factory; card models and fragments get it directly,
     * while others get the handler below.
     */
    final Provider<ApiJobManager> apiJobManagerProvider;

    /**
     * The handler is given the singleton ApiJobManager, the same object that apiJobManagerProvider
     * hands to fragments and card models.
     */
    final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

    final Provider<AdminService> adminServiceProvider;

    final Provider<FeedActivityService> feedActivityServiceProvider;

    final Provider<UserActionService> userActionServiceProvider;

    final Provider<ContentService> contentServiceProvider;

    /**
     * Built with the application Context and the CacheManager's background thread pool, so
     * reaching it also builds the CacheManager.
     */
    final Provider<JobCacheManager> jobCacheManagerProvider;
    final Provider<SubmitContentService> submitContentServiceProvider;

    final Provider<ConfigurationReader> configurationReaderProvider;

    /**
     * Database built by its no-argument constructor; the profile data source and
     * BaseSubmissionHandler share this instance.
     */
    final Provider<ApplicationDataBase> applicationDataBaseProvider;

    final Provider<ProfileRepository> profileRepositoryProvider;

    final Provider<AssistantRepository> assistantRepositoryProvider;

    /**
     * The constructor only wraps factories. DoubleCheck.provider makes each one lazy, so nothing
     * is constructed until the first get(), and later calls return that same object. A lambda may
     * name a blank final field only after that field has been assigned, so each provider must be
     * assigned after every provider its lambda reads. For example, retrofitHelperProvider comes
     * after serviceInfoManagerProvider, and programsDataRepositoryProvider comes after
     * profileRepositoryProvider.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // This one Context reaches ApiModule, ServiceInfoManager and JobCacheManager.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      cacheManagerProvider = DoubleCheck.provider(ApiModule_ProvideCacheManagerFactory.create(new ApiModule(context)));
      serviceInfoManagerProvider = DoubleCheck.provider(() -> new ServiceInfoManager(context));
      retrofitHelperProvider = DoubleCheck.provider(() -> new RetrofitHelper(serviceInfoManagerProvider.get()));
      applicationDataBaseProvider = DoubleCheck.provider(ApplicationDataBase::new);
      // The profile data source pairs the shared database with a remote source. That remote source
      // gets its own new UserActionService, a different object from the one
      // userActionServiceProvider returns, plus the shared RetrofitHelper.
      profileRepositoryProvider = DoubleCheck.provider(() -> new ProfileRepository(new ProfileDataSource(applicationDataBaseProvider.get(),
          new RemoteProfileDataSource(new UserActionService(serviceInfoManagerProvider.get().getServiceInfo()), retrofitHelperProvider.get()))));
      // The first get() here also builds ProfileRepository, and through it the database,
      // ServiceInfoManager and RetrofitHelper, if they do not exist yet. The program cache is
      // taken from the shared CacheManager.
      programsDataRepositoryProvider = DoubleCheck.provider(() -> new ProgramsDataRepository(
          new RemoteProgramsDataSource(profileRepositoryProvider.get(),
              retrofitHelperProvider.get()),
          cacheManagerProvider.get().getProgramCache()));
      // One NetworkModule object backs both job providers.
      NetworkModule networkModule = new NetworkModule();
      apiJobManagerProvider = DoubleCheck.provider(NetworkModule_ProvideApiJobManagerFactory.create(networkModule));
      apiJobManagerHandlerProvider = DoubleCheck.provider(() -> networkModule.provideApiJobManagetHandler(apiJobManagerProvider.get()));
      // Each of the four services is built once, at its first get(), from the service info that
      // ServiceInfoManager holds at that moment.
      adminServiceProvider = DoubleCheck.provider(() -> new AdminService(serviceInfoManagerProvider.get().getServiceInfo()));
      feedActivityServiceProvider = DoubleCheck.provider(() -> new FeedActivityService(serviceInfoManagerProvider.get().getServiceInfo()));
      userActionServiceProvider = DoubleCheck.provider(() -> new UserActionService(serviceInfoManagerProvider.get().getServiceInfo()));
      contentServiceProvider = DoubleCheck.provider(() -> new ContentService(serviceInfoManagerProvider.get().getServiceInfo()));
      jobCacheManagerProvider = DoubleCheck.provider(() -> new JobCacheManager(context, cacheManagerProvider.get().getBackgroundThreadPool()));
      submitContentServiceProvider = DoubleCheck.provider(() -> new SubmitContentService(retrofitHelperProvider.get()));
      // This provider does not run inject(ConfigurationReader) on the reader it builds; that
      // method is the separate route by which this component sets the reader's cache manager.
      configurationReaderProvider = DoubleCheck.provider(ConfigurationReader::new);
      assistantRepositoryProvider = DoubleCheck.provider(() -> new AssistantRepository(retrofitHelperProvider.get(), cacheManagerProvider.get()));
    }

    /**
     * Fills the four services the helper works with. Each get() returns the singleton, so
     * injecting the same object twice reassigns identical references.
     */
    @Override
    public void inject(FeedFetcherHelper instance) {
      FeedFetcherHelper_MembersInjector.injectMAdminService(instance, adminServiceProvider.get());
      FeedFetcherHelper_MembersInjector.injectMFeedActivityService(instance, feedActivityServiceProvider.get());
      FeedFetcherHelper_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
      FeedFetcherHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(FeedFragment instance) {
      FeedFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
      FeedFragment_MembersInjector.injectMApiJobManager(instance, apiJobManagerProvider.get());
      FeedFragment_MembersInjector.injectMFeedActivityService(instance, feedActivityServiceProvider.get());
      // EventQueue comes from its own static accessor, not from a provider of this component.
      FeedFragment_MembersInjector.injectMEventQueue(instance, EventQueue.getInstance());
    }

    @Override
    public void inject(com.weldatra.advodroid.deeplinking.DeepLinkingFragment instance) {
      // The cast selects the inject(FeedFragment) overload, so the FeedFragment members are set
      // first and this fragment's own feed service is set afterwards.
      inject((FeedFragment) instance);
      com.weldatra.advodroid.deeplinking.DeepLinkingFragment_MembersInjector.injectMFeedActivityService(instance, feedActivityServiceProvider.get());
    }

    @Override
    public void inject(ActivityFeedAdapter instance) {
      ActivityFeedAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(SCActionClickHandler instance) {
      SCActionClickHandler_MembersInjector.injectMApiJobManager(instance, apiJobManagerProvider.get());
      SCActionClickHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
      SCActionClickHandler_MembersInjector.injectMEventQueue(instance, EventQueue.getInstance());
    }

    @Override
    public void inject(BottomSheetOverFlowMenu instance) {
      // Gets the handler rather than the bare ApiJobManager.
      instance.apiJobManagerHandler = apiJobManagerHandlerProvider.get();
    }

    @Override
    public void inject(BaseQuestionCardModel instance) {
      // Card models take the bare ApiJobManager, set straight into the field.
      instance.mApiJobManager = apiJobManagerProvider.get();
    }

    @Override
    public void inject(OnboardingVideoCardDataModel instance) {
      instance.mApiJobManager = apiJobManagerProvider.get();
    }

    @Override
    public void injectSubmitAnswerJob(SubmitAnswerJob instance) {
      SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
    }

    @Override
    public void injectLikeContentJob(LikeContentJob instance) {
      LikeContentJob_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
    }

    @Override
    public void injectBookmarkContentJob(BookmarkContentJob instance) {
      BookmarkContentJob_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
    }

    @Override
    public void injectSnackBarEventsHandler(SnackBarEventsHandler instance) {
      instance.apiJobManagerHandler = apiJobManagerHandlerProvider.get();
    }

    @Override
    public void injectSubmitContentJob(SubmitContentJob instance) {
      // SubmitContentJob, UpdateContentJob, BaseSubmissionHandler and ImageUploadHelper all
      // receive the same SubmitContentService.
      instance.submitContentService = submitContentServiceProvider.get();
    }

    @Override
    public void injectUpdateContentJob(UpdateContentJob instance) {
      instance.submitContentService = submitContentServiceProvider.get();
    }

    @Override
    public void injectLogoutJob(com.weldatra.advodroid.job.adminactions.LogoutJob instance) {
      // Besides the RetrofitHelper, the job gets only the program cache held inside the shared
      // CacheManager, not the CacheManager itself.
      instance.retrofitHelper = retrofitHelperProvider.get();
      instance.programCacheManager = cacheManagerProvider.get().getProgramCache();
    }

    @Override
    public void injectUpdateProgramMemberShipJob(UpdateProgramMemberShipJob instance) {
      instance.userActionService = userActionServiceProvider.get();
    }

    @Override
    public void injectBaseSubmissionHandler(BaseSubmissionHandler instance) {
      // Every member is a singleton except two. ChannelCacheManager and FeedsActionRepository are
      // created new on each call, so two handlers share services and caches but not these two
      // objects.
      instance.submitContentService = submitContentServiceProvider.get();
      instance.retrofitHelper = retrofitHelperProvider.get();
      instance.mApiJobManagerHandler = apiJobManagerHandlerProvider.get();
      instance.cacheManager = cacheManagerProvider.get();
      instance.channelManager = new ChannelCacheManager(adminServiceProvider.get(), cacheManagerProvider.get());
      instance.mEventQueue = EventQueue.getInstance();
      instance.feedsActionRepository = new FeedsActionRepository();
      instance.configurationReader = configurationReaderProvider.get();
      instance.appDatabase = applicationDataBaseProvider.get();
    }

    @Override
    public void inject(com.weldatra.advodroid.util.submitcontent.ContentPickerManager instance) {
      instance.mContentPickerFactory = new ContentPickerFactory();
    }

    @Override
    public void injectUploadProfileImageJob(UploadProfileImageJob instance) {
      instance.retrofitHelper = retrofitHelperProvider.get();
    }

    @Override
    public void injectDeviceToken(com.weldatra.advodroid.util.DeviceToken instance) {
      instance.retrofitHelper = retrofitHelperProvider.get();
    }

    @Override
    public void injectProfileEventsHandler(ProfileEventsHandler instance) {
      instance.apiJobManagerHandler = apiJobManagerHandlerProvider.get();
    }

    @Override
    public void injectContentPickerManager(ContentPickerManager instance) {
      instance.contentPickerFactory = new ContentPickerFactory();
    }

    @Override
    public void injectFollowChannelJob(FollowChannelJob instance) {
      FollowChannelJob_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
    }

    @Override
    public void inject(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectMApiJobManager(instance, apiJobManagerProvider.get());
    }

    @Override
    public void inject(CtaPromotedChannelCardModel instance) {
      CtaPromotedChannelCardModel_MembersInjector.injectMApiJobManager(instance, apiJobManagerProvider.get());
    }

    @Override
    public void inject(ChannelFeedActivity instance) {
      // Although ChannelFeedActivity is an activity, it is injected from the root component rather
      // than from ActivityCImpl.
      instance.mApiJobManager = apiJobManagerProvider.get();
    }

    @Override
    public void inject(UserProfileActivity instance) {
      // Reaching the profile repository builds the database, ServiceInfoManager and RetrofitHelper
      // on first use.
      instance.profileRepository = profileRepositoryProvider.get();
    }

    @Override
    public void inject(UserProfileAdapter instance) {
      instance.mCacheManager = cacheManagerProvider.get();
      instance.mEventQueue = EventQueue.getInstance();
    }

    @Override
    public void inject(EditProfileJob instance) {
      EditProfileJob_MembersInjector.injectMUserActionService(instance, userActionServiceProvider.get());
      EditProfileJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(UserProfileEditFragment instance) {
      instance.mApiJobManager = apiJobManagerProvider.get();
      instance.mCacheManager = cacheManagerProvider.get();
    }

    @Override
    public void inject(BookmarkListFragment instance) {
      BookmarkListFragment_MembersInjector.injectMContentService(instance, contentServiceProvider.get());
      BookmarkListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(RecentActivityListFragment instance) {
      RecentActivityListFragment_MembersInjector.injectMContentService(instance, contentServiceProvider.get());
      RecentActivityListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(SubmitSummaryListFragment instance) {
      SubmitSummaryListFragment_MembersInjector.injectMContentService(instance, contentServiceProvider.get());
      SubmitSummaryListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    }

    @Override
    public void inject(ConfigurationReader instance) {
      // Set through a setter rather than a field, unlike the other targets here.
      instance.setCacheManager(cacheManagerProvider.get());
    }

    @Override
    public void inject(com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler instance) {
      // The programs repository shares its RetrofitHelper and CacheManager with the two other
      // members set here.
      instance.mProgramsRepository = programsDataRepositoryProvider.get();
      instance.mRetrofitHelper = retrofitHelperProvider.get();
      instance.mCacheManager = cacheManagerProvider.get();
    }

    @Override
    public void inject(SubmissionStatsFragment instance) {
      // Gets five members at once, including both ApiJobManager and JobCacheManager, and the
      // JobCacheManager pulls in the CacheManager's thread pool.
      instance.mContentService = contentServiceProvider.get();
      instance.mCacheManager = cacheManagerProvider.get();
      instance.mEventQueue = EventQueue.getInstance();
      instance.mJobManager = apiJobManagerProvider.get();
      instance.mJobCacheManager = jobCacheManagerProvider.get();
    }

    @Override
    public void injectUploadVideoJob(UploadVideoJob instance) {
      instance.mRetrofitHelper = retrofitHelperProvider.get();
      instance.mJobCacheManager = jobCacheManagerProvider.get();
    }

    @Override
    public void injectImageUploadHelper(ImageUploadHelper instance) {
      instance.retrofitHelper = retrofitHelperProvider.get();
      instance.submitContentService = submitContentServiceProvider.get();
    }

    @Override
    public void injectAssistantDetailsFragment(com.weldatra.advodroid.assistantredux.AssistantDetailsFragment instance) {
      instance.cacheManager = cacheManagerProvider.get();
      instance.assistantRepository = assistantRepositoryProvider.get();
    }

    @Override
    public void injectAssistantDataSourceFactory(com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory instance) {
      instance.retrofitHelper = retrofitHelperProvider.get();
    }

    @Override
    public void injectMessageProcessor(MessageProcessor instance) {
      // The member is named for a cache manager, but it receives the program cache taken from
      // CacheManager, not CacheManager itself.
      MessageProcessor_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get().getProgramCache());
    }

    @Override
    public void injectWeldaTraApplication(WeldaTraApplication weldaTraApplication) {
      // Getting the handler also builds the singleton ApiJobManager, so both exist as soon as the
      // application has been injected.
      weldaTraApplication.apiJobManagerHandler = apiJobManagerHandlerProvider.get();
    }

    @Override
    public void injectBaseAuthorizationManager(BaseAuthorizationManager instance) {
      BaseAuthorizationManager_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      BaseAuthorizationManager_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
      // The first call builds the whole programs chain: profile repository, database, remote
      // source and program cache.
      BaseAuthorizationManager_MembersInjector.injectProgramsDataRepository(instance, programsDataRepositoryProvider.get());
    }

    // custom tabs: the receiver of the tab's buttons and the acknowledgement they send
    final Provider<io.reactivex.disposables.CompositeDisposable> globalCompositeDisposableProvider =
        DoubleCheck.provider(io.reactivex.disposables.CompositeDisposable::new);

    @Override
    public void inject(com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver instance) {
      // Every receiver gets the one CompositeDisposable held by globalCompositeDisposableProvider,
      // so all receivers share it. The FeedsActionRepository, by contrast, is new on each call.
      instance.mApiJobManagerHandler = apiJobManagerHandlerProvider.get();
      instance.mCacheManager = cacheManagerProvider.get();
      instance.mEventQueue = EventQueue.getInstance();
      instance.mFeedRepository = new FeedsActionRepository();
      instance.mGlobalCompositeDisposable = globalCompositeDisposableProvider.get();
    }

    @Override
    public void injectAcknowledgeNotificationJob(com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob instance) {
      // The acknowledgement job needs only the shared RetrofitHelper.
      instance.retrofitHelper = retrofitHelperProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set supplies no value for the flag, so Hilt uses its default for the fragment
      // context fix.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a stateless builder whose build() makes a new ActivityRetainedCImpl tied
      // to this root.
      return () -> new ActivityRetainedCImpl(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // The service passed in is not stored. The ServiceC that is built declares no injectors, so
      // services get a component with nothing to inject.
      return new ServiceComponentBuilder() {
        @Override
        public ServiceComponentBuilder service(Service service) {
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ServiceC build() {
          return new WeldaTraApplication_HiltComponents.ServiceC() {
          };
        }
      };
    }
  }

  /**
   * Holds the root and its own retained lifecycle; activity components and view model components
   * are both built from here.
   */
  static final class ActivityRetainedCImpl extends WeldaTraApplication_HiltComponents.ActivityRetainedC {
    final SingletonCImpl singletonCImpl;

    /**
     * One lifecycle object per retained component, returned unchanged by
     * getActivityRetainedLifecycle().
     */
    final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The builder keeps the activity passed to activity(). If build() runs without that call,
      // ActivityCImpl receives null.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ActivityC build() {
          return new ActivityCImpl(ActivityRetainedCImpl.this, activity);
        }
      };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    /**
     * Not an override; ActivityCImpl.getViewModelComponentBuilder() calls it. Each builder keeps
     * the SavedStateHandle it is given, but it does not keep the ViewModelLifecycle.
     */
    ViewModelComponentBuilder viewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = handle;
          return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewModelC build() {
          // Passes the retained component, from which ViewModelCImpl takes only the root.
          return new ViewModelCImpl(ActivityRetainedCImpl.this, savedStateHandle);
        }
      };
    }
  }

  /**
   * Per-activity component. It keeps its retained parent for view model building and the root for
   * providers.
   */
  static final class ActivityCImpl extends WeldaTraApplication_HiltComponents.ActivityC {
    final ActivityRetainedCImpl activityRetainedCImpl;

    final SingletonCImpl singletonCImpl;

    final Activity activity;

    ActivityCImpl(ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The root is copied from the parent, so all activity components under one retained
      // component share providers.
      this.singletonCImpl = activityRetainedCImpl.singletonCImpl;
      this.activity = activity;
    }

    /**
     * MainActivity, DeeplinkHandler and JourneyWebViewActivity receive no members from this
     * component; their methods exist to satisfy the injector interfaces that ActivityC lists.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMultiTenantLoginActivity(MultiTenantLoginActivity instance) {
      // Both members are root singletons; reaching the programs repository builds its profile and
      // network chain on first use.
      instance.retrofitHelper = singletonCImpl.retrofitHelperProvider.get();
      instance.programsDataRepository = singletonCImpl.programsDataRepositoryProvider.get();
    }

    @Override
    public void injectDeeplinkHandler(com.weldatra.advodroid.deeplinking.DeeplinkHandler instance) {
    }

    @Override
    public void injectJourneyWebViewActivity(com.weldatra.advodroid.journey.JourneyWebViewActivity instance) {
    }

    @Override
    public void injectActivityEditArticle(ActivityEditArticle instance) {
      instance.mApiJobManagerHandler = singletonCImpl.apiJobManagerHandlerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the set of Hilt view model names with a new view model component builder. Hilt's
      // default factories use the keys to decide which view models are built from ViewModelCImpl's
      // map.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns the shared static set itself, so every activity and fragment sees the same keys.
      return ViewModelCImpl.KEYS;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return activityRetainedCImpl.viewModelComponentBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The builder stores the fragment from fragment() and passes this activity component to
      // FragmentCImpl as its parent.
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.FragmentC build() {
          return new FragmentCImpl(ActivityCImpl.this, fragment);
        }
      };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view is not kept, and the ViewC built has no members.
      return new ViewComponentBuilder() {
        @Override
        public ViewComponentBuilder view(View view) {
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewC build() {
          return new WeldaTraApplication_HiltComponents.ViewC() {
          };
        }
      };
    }
  }

  /**
   * Per-fragment component; it reads singletons through the root that it copies from its activity
   * component.
   */
  static final class FragmentCImpl extends WeldaTraApplication_HiltComponents.FragmentC {
    final ActivityCImpl activityCImpl;

    final SingletonCImpl singletonCImpl;

    final Fragment fragment;

    FragmentCImpl(ActivityCImpl activityCImpl, Fragment fragment) {
      this.activityCImpl = activityCImpl;
      this.singletonCImpl = activityCImpl.singletonCImpl;
      this.fragment = fragment;
    }

    @Override
    public void injectMultitenantLoginRegistrationFragment(MultitenantLoginRegistrationFragment instance) {
      // Only the static EventQueue instance is set; no provider is involved.
      instance.eventQueue = EventQueue.getInstance();
    }

    @Override
    public void injectAllCommandsFragment(com.weldatra.advodroid.assistantredux.search.AllCommandsFragment instance) {
      com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_MembersInjector.injectAssistantRepository(instance, singletonCImpl.assistantRepositoryProvider.get());
    }

    @Override
    public void injectAllTlcLinksFragment(com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment instance) {
    }

    @Override
    public void injectMainMenuFragment(com.weldatra.advodroid.preferences.MainMenuFragment instance) {
      // This fragment's cacheManager field receives the program cache, not CacheManager.
      instance.cacheManager = singletonCImpl.cacheManagerProvider.get().getProgramCache();
    }

    @Override
    public void injectPrimarySettingsFragment(com.weldatra.advodroid.preferences.PrimarySettingsFragment instance) {
      // Gets both the CacheManager and the program cache inside it, plus the job handler.
      instance.mApiJobManagerHandler = singletonCImpl.apiJobManagerHandlerProvider.get();
      instance.mCacheManager = singletonCImpl.cacheManagerProvider.get();
      instance.mProgramDataCacheManager = singletonCImpl.cacheManagerProvider.get().getProgramCache();
    }

    @Override
    public void injectAssistantSearchFragment(AssistantSearchFragment instance) {
      AssistantSearchFragment_MembersInjector.injectCacheManager(instance, singletonCImpl.cacheManagerProvider.get());
    }

    @Override
    public void injectNewEditUserProfileFragment(NewEditUserProfileFragment instance) {
      instance.mCacheManager = singletonCImpl.cacheManagerProvider.get();
      instance.mApiJobManagerHandler = singletonCImpl.apiJobManagerHandlerProvider.get();
      // Each injection creates a new ErrorHandler, while the cache manager and the handler are
      // shared.
      instance.errorHandler = new ErrorHandler();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity, so a fragment's view models are looked up with the same
      // keys and a builder from the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view is not kept, and the ViewWithFragmentC built has no members.
      return new ViewWithFragmentComponentBuilder() {
        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
          return this;
        }

        @Override
        public WeldaTraApplication_HiltComponents.ViewWithFragmentC build() {
          return new WeldaTraApplication_HiltComponents.ViewWithFragmentC() {
          };
        }
      };
    }
  }

  /**
   * Supplies view models by class name. Adding a view model means adding its class name to KEYS
   * and a provider under the same name in getHiltViewModelMap().
   */
  static final class ViewModelCImpl extends WeldaTraApplication_HiltComponents.ViewModelC {
    /** The class names of the Hilt view models in the build, the keys of getHiltViewModelMap(). */
    static final Set<String> KEYS = new HashSet<>(Arrays.asList(AssistantSearchViewModel.class.getName(),
        AllTlcLinksViewModel.class.getName(), AssistantDetailsViewModel.class.getName(), JourneyViewModel.class.getName(),
        EditUserProfileViewModel.class.getName()));

    final SingletonCImpl singletonCImpl;

    final SavedStateHandle savedStateHandle;

    ViewModelCImpl(ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = activityRetainedCImpl.singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map is built on each call. Each provider makes a new view model on every get(),
      // while the repositories and managers passed in are singletons. For example, two
      // AssistantSearchViewModel instances share one AssistantRepository and one CacheManager, but
      // each gets its own ErrorHandler.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put(AssistantSearchViewModel.class.getName(), () -> new AssistantSearchViewModel(
          singletonCImpl.assistantRepositoryProvider.get(), new ErrorHandler(), singletonCImpl.cacheManagerProvider.get()));
      map.put(AllTlcLinksViewModel.class.getName(), () -> new AllTlcLinksViewModel(singletonCImpl.assistantRepositoryProvider.get()));
      map.put(AssistantDetailsViewModel.class.getName(), () -> new AssistantDetailsViewModel(singletonCImpl.cacheManagerProvider.get()));
      // Each JourneyViewModel gets a new FeedDataRepository wrapping the shared RetrofitHelper.
      map.put(JourneyViewModel.class.getName(), () -> new JourneyViewModel(new FeedDataRepository(singletonCImpl.retrofitHelperProvider.get())));
      // Takes four root singletons, so the first such view model also builds the profile
      // repository chain if it does not exist yet.
      map.put(EditUserProfileViewModel.class.getName(), () -> new EditUserProfileViewModel(singletonCImpl.cacheManagerProvider.get(),
          singletonCImpl.serviceInfoManagerProvider.get(), singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.retrofitHelperProvider.get()));
      return map;
    }
  }
}
