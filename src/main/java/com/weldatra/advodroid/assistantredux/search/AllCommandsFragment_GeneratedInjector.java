/*
 * Entry-point interface installed in Hilt's FragmentComponent and tied to AllCommandsFragment by
 * @OriginatingElement. The component implements injectAllCommandsFragment to fill that fragment's
 * injected members, such as its repository.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCommandsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AllCommandsFragment_GeneratedInjector {
  void injectAllCommandsFragment(AllCommandsFragment allCommandsFragment);
}
