package com.weldatra.advodroid.job;

/**
 * Hands out the app's job manager to the classes that schedule jobs.
 */
public class ApiJobManagerHandler {
    private final ApiJobManager jobManager;

    public ApiJobManagerHandler(ApiJobManager jobManager) {
        this.jobManager = jobManager;
    }

    public ApiJobManager getJobManager() {
        return jobManager;
    }

    public ApiJobManager jobManager() {
        return jobManager;
    }
}
