package com.weldatra.advodroid;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of WeldaTraApplication: holds the singleton component and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_WeldaTraApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new WeldaTraApplication_HiltComponentsImpl.SingletonCImpl(new ApplicationContextModule(Hilt_WeldaTraApplication.this));
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // WeldaTraApplication extends Hilt_WeldaTraApplication
      ((WeldaTraApplication_GeneratedInjector) generatedComponent()).injectWeldaTraApplication(UnsafeCasts.<WeldaTraApplication>unsafeCast(this));
    }
  }
}
