/*
 * Declares the abstract component classes of the app's dependency graph, one for each Hilt scope,
 * and each one names through its interfaces the injectors and entry points it must supply.
 * SingletonC is the root and also implements SCGraph, so WeldaTraApplication can cast one object
 * to either type. Parents reach children only through builder entry points: SingletonC hands out
 * the retained and service builders, ActivityRetainedC the activity builder, ActivityC the
 * fragment and view builders, and FragmentC the view-with-fragment builder.
 * WeldaTraApplication_HiltComponentsImpl subclasses each of these classes and supplies every
 * method body.
 */
package com.weldatra.advodroid;

import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.activity.MainActivity_GeneratedInjector;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle_GeneratedInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.ImageUploadHelper;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_GeneratedInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt component tree of WeldaTraApplication: one abstract class per component, listing the
 * entry points and injectors it offers. WeldaTraApplication_HiltComponentsImpl implements them.
 * Each class of the build that Hilt injects adds its _GeneratedInjector to its component here.
 */
public final class WeldaTraApplication_HiltComponents {
  /**
   * Only a namespace for the component classes; it has no instances.
   */
  private WeldaTraApplication_HiltComponents() {
  }

  /**
   * Root, application-wide component. Because it implements SCGraph,
   * WeldaTraApplication.component() can cast generatedComponent() to SCGraph.
   * WeldaTraApplication_GeneratedInjector supplies injectWeldaTraApplication. Its two builder
   * entry points are the only way the retained and service components are created.
   */
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent,
      WeldaTraApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SCGraph {
    /**
     * Members-injection methods: each takes an object created elsewhere and sets its fields from
     * the singleton providers. These methods exist only on the root, so a class listed here cannot
     * be injected through an activity or fragment component.
     */
    public abstract void injectBaseAuthorizationManager(BaseAuthorizationManager baseAuthorizationManager);

    public abstract void injectLikeContentJob(LikeContentJob job);

    public abstract void injectSubmitAnswerJob(SubmitAnswerJob job);

    public abstract void injectBookmarkContentJob(BookmarkContentJob job);

    public abstract void injectFollowChannelJob(FollowChannelJob job);

    public abstract void injectUploadVideoJob(UploadVideoJob job);

    public abstract void injectImageUploadHelper(ImageUploadHelper job);

    public abstract void injectSubmitContentJob(SubmitContentJob job);

    public abstract void injectSnackBarEventsHandler(SnackBarEventsHandler handler);

    public abstract void injectUpdateContentJob(UpdateContentJob job);

    public abstract void injectUpdateProgramMemberShipJob(UpdateProgramMemberShipJob job);

    public abstract void injectBaseSubmissionHandler(BaseSubmissionHandler handler);

    public abstract void injectContentPickerManager(ContentPickerManager manager);

    public abstract void injectMessageProcessor(com.weldatra.advodroid.assistantredux.search.MessageProcessor messageProcessor);

    public abstract void injectUploadProfileImageJob(UploadProfileImageJob job);

    public abstract void injectProfileEventsHandler(ProfileEventsHandler handler);

    public abstract void injectDeviceToken(com.weldatra.advodroid.util.DeviceToken deviceToken);
    public abstract void injectAssistantDetailsFragment(com.weldatra.advodroid.assistantredux.AssistantDetailsFragment fragment);

    public abstract void injectAssistantDataSourceFactory(com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory factory);
    // custom tabs
    public abstract void injectAcknowledgeNotificationJob(com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob job);
    public abstract void injectLogoutJob(com.weldatra.advodroid.job.adminactions.LogoutJob job);
  }

  /**
   * Component that outlives configuration changes of one activity. ActivityRetainedCImpl keeps its
   * retained lifecycle, and its builder entry point is how each ActivityC is created.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Builder type through which SingletonC creates this component; it adds nothing to
     * ActivityRetainedComponentBuilder.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. The five _GeneratedInjector interfaces give one inject method per
   * activity class. The two view model entry points give Hilt's default factory its key set and a
   * ViewModelC builder. The last two entry points make it the parent of FragmentC and ViewC.
   */
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
      MainActivity_GeneratedInjector,
      MultiTenantLoginActivity_GeneratedInjector,
      ActivityEditArticle_GeneratedInjector,
      com.weldatra.advodroid.deeplinking.DeeplinkHandler_GeneratedInjector,
      com.weldatra.advodroid.journey.JourneyWebViewActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component with seven fragment injectors. It reaches view models through
   * DefaultViewModelFactories.FragmentEntryPoint and is the parent of ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      MultitenantLoginRegistrationFragment_GeneratedInjector,
      com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment_GeneratedInjector,
      com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment_GeneratedInjector,
      com.weldatra.advodroid.assistantredux.search.AllCommandsFragment_GeneratedInjector,
      com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment_GeneratedInjector,
      com.weldatra.advodroid.preferences.MainMenuFragment_GeneratedInjector,
      com.weldatra.advodroid.preferences.PrimarySettingsFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * FragmentC's builder type; FragmentCImpl's builder stores the fragment handed to fragment()
     * and passes it on at build().
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model component; its only entry point hands Hilt the map from view model class name
   * to provider.
   */
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Obtained through ActivityRetainedCImpl.viewModelComponentBuilder(), which ActivityC exposes
     * to Hilt's default factory.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no injectors or entry points beyond Hilt's own, so views get a component with nothing
   * to inject; ViewWithFragmentC and ServiceC below are the same.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
