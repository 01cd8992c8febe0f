/*
 * Base class that ActivityEditArticle extends so Hilt injects its fields. Its constructor
 * registers a listener, and when the activity's context becomes available the listener calls
 * inject, which casts the lazily built component to ActivityEditArticle_GeneratedInjector and
 * injects once. The default ViewModel factory is routed through Hilt's activity factory.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class. ActivityEditArticle extends it so its fields are injected from the
 * activity component.
 */
public abstract class Hilt_ActivityEditArticle extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a complete manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run per activity instance.
   */
  public boolean injected = false;

  public Hilt_ActivityEditArticle() {
    // Registered in the constructor so injection happens as soon as a context exists, before
    // onCreate reads any injected field.
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager in the
        // meantime.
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
    if (!injected) {
      // Set first, so a repeated context callback does not inject again.
      injected = true;
      ActivityEditArticle_GeneratedInjector _injector = ((ActivityEditArticle_GeneratedInjector) generatedComponent());
      ActivityEditArticle UnsafeCasts_this = UnsafeCasts.<ActivityEditArticle>unsafeCast(this);
      _injector.injectActivityEditArticle(UnsafeCasts_this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory so Hilt view models get their dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }
}
