/*
 * Wraps a NetworkModule as a Factory, so each get() call asks the module for an ApiJobManager and
 * rejects a null result with a NullPointerException.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiJobManagerFactory implements Factory<ApiJobManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiJobManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiJobManager get() {
    // This factory keeps no instance of its own, so whether callers share one manager depends on
    // the module method.
    return Preconditions.checkNotNull(
        module.provideApiJobManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiJobManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiJobManagerFactory(module);
  }
}
