package com.weldatra.advodroid.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which MainMenuFragment receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = MainMenuFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainMenuFragment_GeneratedInjector {
  void injectMainMenuFragment(MainMenuFragment allCommandsFragment);
}
