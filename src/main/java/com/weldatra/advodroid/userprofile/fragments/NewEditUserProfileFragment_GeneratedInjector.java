package com.weldatra.advodroid.userprofile.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which NewEditUserProfileFragment receives its
 * injected members.
 */
@OriginatingElement(
    topLevelClass = NewEditUserProfileFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NewEditUserProfileFragment_GeneratedInjector {
  void injectNewEditUserProfileFragment(NewEditUserProfileFragment newEditUserProfileFragment);
}
