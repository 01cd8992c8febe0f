package com.weldatra.advodroid.job;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.weldatra.advodroid.job.JodQueue.SCRQueueFactory;

/**
 * The app's job manager: runs the API jobs in the background, and keeps the persistent ones in
 * its database, so they wait across a restart and run when the app is back.
 */
public class ApiJobManager extends JobManager {
    public ApiJobManager(Context context) {
        super(new Configuration.Builder(context.getApplicationContext())
                .id("api_jobs")
                .queueFactory(new SCRQueueFactory())
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .consumerKeepAlive(120)
                .build());
    }
}
