package com.weldatra.advodroid.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which PrimarySettingsFragment receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = PrimarySettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PrimarySettingsFragment_GeneratedInjector {
  void injectPrimarySettingsFragment(PrimarySettingsFragment allCommandsFragment);
}
