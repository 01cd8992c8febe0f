/*
 * Injects JourneyWebViewActivity through its Hilt activity component and gives it Hilt's
 * view-model factory. The constructor registers a context-available listener that calls inject().
 * That listener fires inside super.onCreate, so the injected fields are set before the rest of the
 * onCreate code runs.
 */
package com.weldatra.advodroid.journey;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class. JourneyWebViewActivity extends it so it is injected from the activity
 * component and gets its Hilt view models.
 */
public abstract class Hilt_JourneyWebViewActivity extends BaseWebViewActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_JourneyWebViewActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one ActivityComponentManager is
    // created even if two threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((JourneyWebViewActivity_GeneratedInjector) generatedComponent())
          .injectJourneyWebViewActivity(UnsafeCasts.<JourneyWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created through Hilt and any other view
    // model through the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
