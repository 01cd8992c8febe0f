package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which ActivityEditArticle receives its injected
 * members.
 */
@OriginatingElement(
    topLevelClass = ActivityEditArticle.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ActivityEditArticle_GeneratedInjector {
  void injectActivityEditArticle(ActivityEditArticle mainActivity);
}
