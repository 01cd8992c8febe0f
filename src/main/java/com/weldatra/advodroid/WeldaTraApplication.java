package com.weldatra.advodroid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * The application. Hilt builds its object graph (Hilt_WeldaTraApplication); the rest of the code
 * reaches the running instance through getInstance() or get(Context).
 */
@HiltAndroidApp
public class WeldaTraApplication extends Hilt_WeldaTraApplication {
  private static WeldaTraApplication instance;

  private int runningActivities;

  private int startedActivities;

  // Set once a matching finger has passed the lock, and while the app hands the user to another
  // app (camera, picker) and comes back, so the device session guard is not asked again.
  public boolean skipKeyguardLogin;

  public boolean isAppInForeground;

  // Set when a post's sheet is opened from its custom tab (CustomTabBroadcastReceiver).
  public boolean openedFromCustomTab;

  // Built with the application, so jobs kept from an earlier run start again at once.
  @Inject
  ApiJobManagerHandler apiJobManagerHandler;

  public static WeldaTraApplication getInstance() {
    return instance;
  }

  /** The object graph's entry point for the classes that inject themselves. */
  public static WeldaTraApplication_HiltComponents.SingletonC getInjectionComponent() {
    return (WeldaTraApplication_HiltComponents.SingletonC) instance.generatedComponent();
  }

  /** The object graph for the classes that inject themselves without a context. */
  public static SCGraph getComponent() {
    return instance.component();
  }

  /** The object graph as the older classes ask for it. */
  public SCGraph component() {
    return (SCGraph) generatedComponent();
  }

  /** How many of the app's activities exist (created and not yet destroyed). */
  public int getRunningActivityCount() {
    return runningActivities;
  }

  public static WeldaTraApplication get(Context context) {
    return (WeldaTraApplication) context.getApplicationContext();
  }

  @Override
  public void onCreate() {
    instance = this;
    super.onCreate();
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        runningActivities++;
      }

      @Override
      public void onActivityStarted(Activity activity) {
        isAppInForeground = ++startedActivities > 0;
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        isAppInForeground = --startedActivities > 0;
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        runningActivities--;
      }
    });
  }
}
