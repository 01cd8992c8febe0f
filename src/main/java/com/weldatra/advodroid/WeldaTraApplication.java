package com.weldatra.advodroid;

import android.content.Context;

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

  // Set while the app hands the user to another app (camera, picker) and comes back, so the
  // device session guard is not asked again on return.
  public boolean skipKeyguardLogin;

  public boolean isAppInForeground;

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

  public static WeldaTraApplication get(Context context) {
    return (WeldaTraApplication) context.getApplicationContext();
  }

  @Override
  public void onCreate() {
    instance = this;
    super.onCreate();
  }
}
