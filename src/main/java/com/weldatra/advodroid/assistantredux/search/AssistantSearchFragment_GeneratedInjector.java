/*
 * Entry-point interface installed in Hilt's FragmentComponent and tied to AssistantSearchFragment
 * by @OriginatingElement. Through its inject method the component fills the fragment's injected
 * members, here cacheManager.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantSearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AssistantSearchFragment_GeneratedInjector {
  void injectAssistantSearchFragment(AssistantSearchFragment assistantSearchFragment);
}
