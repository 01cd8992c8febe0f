/*
 * Injects the deep link activity with its dependencies: the constructor registers a listener so
 * that, once a Context is available, inject runs through a component taken from a lazily created
 * ActivityComponentManager. The manager is built at most once, under a lock. ViewModel creation
 * goes through Hilt's activity factory, which wraps the default factory.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DeeplinkHandler extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully built manager once another
     * thread has set it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true, later inject calls do nothing, so members injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_DeeplinkHandler() {
        // Registered in the constructor, before any lifecycle callback, so injection is ready as
        // soon as a Context exists.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second call made during injection returns without
            // injecting again.
            injected = true;
            ((DeeplinkHandler_GeneratedInjector) generatedComponent())
                    .injectDeeplinkHandler(UnsafeCasts.<DeeplinkHandler>unsafeCast(this));
        }
    }
}
