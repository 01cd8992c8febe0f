/*
 * Hilt module in the singleton component. It builds one ApiJobManager on the application instance
 * and gives that same instance to one ApiJobManagerHandler, so every injection point shares both
 * objects.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The network side of the object graph: the job manager that runs the API jobs.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {
    @Provides
    @Singleton
    public ApiJobManager provideApiJobManager() {
        return new ApiJobManager(WeldaTraApplication.getInstance());
    }

    @Provides
    @Singleton
    public ApiJobManagerHandler provideApiJobManagetHandler(ApiJobManager apiJobManager) {
        return new ApiJobManagerHandler(apiJobManager);
    }
}
