/*
 * Declares the method Hilt's ActivityComponent implements to inject JourneyWebViewActivity.
 * Hilt_JourneyWebViewActivity casts its generated component to this interface and calls the method
 * once.
 */
package com.weldatra.advodroid.journey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which JourneyWebViewActivity is injected.
 */
@OriginatingElement(
    topLevelClass = JourneyWebViewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface JourneyWebViewActivity_GeneratedInjector {
  void injectJourneyWebViewActivity(JourneyWebViewActivity journeyWebViewActivity);
}
