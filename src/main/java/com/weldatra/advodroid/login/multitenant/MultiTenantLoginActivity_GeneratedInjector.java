package com.weldatra.advodroid.login.multitenant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which MultiTenantLoginActivity receives its
 * injected members.
 */
@OriginatingElement(
    topLevelClass = MultiTenantLoginActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MultiTenantLoginActivity_GeneratedInjector {
  void injectMultiTenantLoginActivity(MultiTenantLoginActivity multiTenantLoginActivity);
}
