/*
 * Entry-point interface installed in Hilt's FragmentComponent and tied to AllTlcLinksFragment by
 * @OriginatingElement. The component implements injectAllTlcLinksFragment to fill that fragment's
 * injected members.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllTlcLinksFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AllTlcLinksFragment_GeneratedInjector {
  void injectAllTlcLinksFragment(AllTlcLinksFragment allTlcLinksFragment);
}
