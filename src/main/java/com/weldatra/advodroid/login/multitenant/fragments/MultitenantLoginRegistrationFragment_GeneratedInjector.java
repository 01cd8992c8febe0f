/*
 * Hilt entry point in the fragment component. Hilt calls its single method while attaching the
 * fragment, which fills the fragment's injected fields.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which MultitenantLoginRegistrationFragment receives its
 * injected members.
 */
@OriginatingElement(
    topLevelClass = MultitenantLoginRegistrationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MultitenantLoginRegistrationFragment_GeneratedInjector {
  /**
   * Sets eventQueue. onContinue relies on it, and it stays null until this has run.
   */
  void injectMultitenantLoginRegistrationFragment(MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment);
}
