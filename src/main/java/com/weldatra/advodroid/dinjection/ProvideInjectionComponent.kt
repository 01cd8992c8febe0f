/*
 * Declares a Hilt entry point into the application-wide singleton component. Objects that Hilt
 * does not build itself, such as jobs, adapters, data sources, widgets and lifecycle-bound
 * handlers, get their @Inject fields filled through it. Each method takes one instance and returns
 * nothing, which Dagger treats as members injection: calling it sets the @Inject fields of that
 * instance from the singleton graph. The handlers below call a method of the same name on
 * WeldaTraApplication.getInjectionComponent() in their init block, so their injected fields hold
 * values only after that call.
 */
package com.weldatra.advodroid.dinjection

import com.weldatra.advodroid.activity.FeedWebViewActivity
import com.weldatra.advodroid.activityfeed.FeedModelConverter
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel
import com.weldatra.advodroid.assistantredux.search.MessageProcessor
import com.weldatra.advodroid.bottomnav.BottomNavigationManager
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler
import com.weldatra.advodroid.job.adminactions.LogoutJob
import com.weldatra.advodroid.job.misc.FetchFeedItemJob
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.AssistantActionJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.ContentViewedJob
import com.weldatra.advodroid.job.useractions.FollowChannelJob
import com.weldatra.advodroid.job.useractions.ImageUploadHelper
import com.weldatra.advodroid.job.useractions.ImageUploadJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.job.useractions.PostShareJob
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager
import com.weldatra.advodroid.preferences.SCPreferencesFragment
import com.weldatra.advodroid.pushnotification.PushNotificationManager
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.upgrade.migrations.Migration0_40500
import com.weldatra.advodroid.userprofile.adapters.UserProfileAdapter
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource
import com.weldatra.advodroid.util.DeviceToken
import com.weldatra.advodroid.util.helpers.ProgramDataHelper
import com.weldatra.advodroid.videoplayer.exoplayer.VideoUtil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so only bindings visible to that component can be supplied; a
 * field needing an activity- or fragment-scoped binding cannot be served here. Members injection
 * follows the declared parameter type. Passing a subclass through a base-type method such as
 * injectBaseSubmissionHandler or injectBaseQuestionCardModel fills only fields declared on that
 * base type and its supertypes, not those added by the subclass. To inject a new class, add a
 * method taking that exact type.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProvideInjectionComponent {
    //Injections for preferences fragment
    fun injectSCPreferencesFragment(fragment: SCPreferencesFragment)

    // Injection for FetchFeedItemJob
    fun injectFetchFeedItemJob(job: FetchFeedItemJob)

    //Message Processor
    fun injectMessageProcessor(processor: MessageProcessor)

    //Migration
    fun injectMigration0_40500(migration: Migration0_40500)

    //CarouselCardListAdapter
    fun injectCarouselCardListAdapter(adapter: CarouselCardListAdapter)

    //Submit Answer Job
    fun injectSubmitAnswerJob(job: SubmitAnswerJob)

    //Like Content Job
    fun injectLikeContentJob(job: LikeContentJob)

    //Onboarding Question Card Data Model
    fun injectOnboardingQuestionsCardDataModel(model: OnboardingQuestionsCardDataModel)

    //Content Viewed Job
    fun injectContentViewedJob(job: ContentViewedJob)

    //Upload Profile Image Job
    fun injectUploadProfileImageJob(job: UploadProfileImageJob)

    //Logout Job
    fun injectLogoutJob(job: LogoutJob)

    //Image Upload Job
    fun injectImageUploadJob(job: ImageUploadJob)

    //Image Upload Helper
    fun injectImageUploadHelper(job: ImageUploadHelper)

    //Assistant User Actions Handler
    fun injectAssistantUserActionsHandler(handler: AssistantUserActionsHandler)

    //Assistant Action Job
    fun injectAssistantActionJob(job: AssistantActionJob)

    //Action Bottom Bar Click Handler
    fun injectActionBottomBarClickHandler(handler: ActionBottomBarClickHandler)

    //Bookmark Content Job
    fun injectBookmarkContentJob(job: BookmarkContentJob)

    //Snack Bar Event Handler
    fun injectSnackBarEventsHandler(handler: SnackBarEventsHandler)

    //Submit Content Job
    fun injectSubmitContentJob(job: SubmitContentJob)

    //Content Picker Manager
    fun injectContentPickerManager(manager: ContentPickerManager)

    //Upload Video Job
    fun injectUploadVideoJob(job: UploadVideoJob)

    //Acknowledge Notification Job
    fun injectAcknowledgeNotificationJob(acknowledgeNotificationJob: AcknowledgeNotificationJob)

    //Base Submission Handler
    fun injectBaseSubmissionHandler(handler: BaseSubmissionHandler)

    //Assistant Inbox Data Provider
    fun injectAssistantInboxDataProvider(provider: AssistantInboxDataProvider)

    //Assistant Inbox Widget
    fun injectAssistantInboxWidget(widget: AssistantInboxWidget)

    //Assistant Inbox Widget Small
    fun injectAssistantInboxWidgetSmall(widget: AssistantInboxWidgetSmall)

    //Notification Card Item Model
    fun injectNotificationCardItemModel(model: NotificationCardItemModel)

    //Notification Card Model
    fun injectNotificationCardModel(model: NotificationCardModel)

    //Assistant Data Source Factory
    fun injectAssistantDataSourceFactory(factory: AssistantDataSourceFactory)

    //Assistant Page List Data Source
    fun injectAssistantPageListDataSource(source: AssistantPageListDataSource)

    //Assistant Resources Page Keyed Data Source
    fun injectAssistantResourcesPageKeyedDataSource(source: AssistantResourcesPageKeyedDataSource)

    //Assistant Services Page Keyed Data Source
    fun injectAssistantServicesPageKeyedDataSource(source: AssistantServicesPageKeyedDataSource)

    //Todo Boundary Callback
    fun injectTodoBoundaryCallback(callback: TodoBoundaryCallback)

    //Onboarding Video Card Data Model
    fun injectOnboardingVideoCardDataModel(model: OnboardingVideoCardDataModel)

    //Push Notification Manager
    fun injectPushNotificationManager(manager: PushNotificationManager)

    //Reset Unviewed Counter Job
    fun injectResetUnviewedCounterJob(job: ResetUnviewedCounterJob)

    //Update Program Member Ship Job
    fun injectUpdateProgramMemberShipJob(job: UpdateProgramMemberShipJob)

    //Update Content Job
    fun injectUpdateContentJob(job: UpdateContentJob)

    //BaseArticleCardClickHandler
    fun injectBaseArticleCardClickHandler(handler: BaseArticleCardClickHandler)

    //BottomNavigationManager
    fun injectBottomNavigationManager(manager: BottomNavigationManager)

    //FollowChannelJob
    fun injectFollowChannelJob(job: FollowChannelJob)

    //FeedWebViewActivity
    fun injectFeedWebViewActivity(activity: FeedWebViewActivity)

    //FeedModelConverter
    fun injectFeedModelConverter(modelConverter: FeedModelConverter)

    //BaseAuthorization Manager
    fun injectBaseAuthorizationManager(manager: BaseAuthorizationManager)

    //ConfigurationReader
    fun injectConfigurationReader(reader: ConfigurationReader)

    //SwitchProgramEventHandler
    fun injectSwitchProgramEventHandler(handler: SwitchProgramEventHandler)

    //CustomTabBroadcastReceiver
    fun injectCustomTabBroadcastReceiver(receiver: CustomTabBroadcastReceiver)

    //DeviceSessionGuardManager
    fun injectDeviceSessionGuardManager(manager: DeviceSessionGuardManager)

    //OrgChartPageListDataSource
    fun injectOrgChartPageListDataSource(source: OrgChartPageListDataSource)

    //ProgramDataHelper
    fun injectProgramDataHelper(helper: ProgramDataHelper)

    //FeedAnalytics
    fun injectFeedAnalytics(analytics: FeedAnalytics)

    //DeviceToken
    fun injectDeviceToken(handler: DeviceToken)

    //VideoUtil
    fun injectVideoUtil(util: VideoUtil)

    //UserProfileAdapter
    fun injectUserProfileAdapter(adapter: UserProfileAdapter)

    //BaseQuestionCardModel
    fun injectBaseQuestionCardModel(cardModel: BaseQuestionCardModel)

    //PostShareJob
    fun injectPostShareJob(job: PostShareJob)

    //ProfileEventsHandler
    fun injectProfileEventsHandler(handler: ProfileEventsHandler)
}
