package com.weldatra.advodroid;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in SingletonComponent through which WeldaTraApplication receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = WeldaTraApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface WeldaTraApplication_GeneratedInjector {
  void injectWeldaTraApplication(WeldaTraApplication weldaTraApplication);
}
