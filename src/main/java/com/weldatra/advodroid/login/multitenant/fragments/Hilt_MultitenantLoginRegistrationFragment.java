/*
 * Connects MultitenantLoginRegistrationFragment to Hilt. On attach it wraps the host context, then
 * injects once through a lazily created fragment component manager. getContext and the layout
 * inflater then hand out that wrapped context, so views inflated here resolve dependencies from
 * the fragment component. The manager is created with double-checked locking on a volatile field,
 * and the default view model factory is wrapped so Hilt can supply view models.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultitenantLoginRegistrationFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is built once; the fix flag read from the same host context decides what
   * getContext returns when the fragment is detached.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      MultitenantLoginRegistrationFragment_GeneratedInjector _injector = ((MultitenantLoginRegistrationFragment_GeneratedInjector) generatedComponent());
      MultitenantLoginRegistrationFragment UnsafeCasts_this = UnsafeCasts.<MultitenantLoginRegistrationFragment>unsafeCast(this);
      _injector.injectMultitenantLoginRegistrationFragment(UnsafeCasts_this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the super context is null and the fix flag is off, null is returned as for an
    // unattached fragment; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterOriginal = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it so that inflated views get fragment-scoped
    // injection.
    return layoutInflaterOriginal.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOriginal, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach holds the first activity, so attaching to a different
    // activity fails this check, while a first attach with no wrapper passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
