package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which DeeplinkHandler receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = DeeplinkHandler.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DeeplinkHandler_GeneratedInjector {
  void injectDeeplinkHandler(DeeplinkHandler deeplinkHandler);
}
