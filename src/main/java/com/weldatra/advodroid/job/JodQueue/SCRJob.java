package com.weldatra.advodroid.job.JodQueue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

/**
 * A job that holds data of its own (files, drafts) to let go of when it leaves the queue, by
 * finishing or by being cancelled.
 */
public abstract class SCRJob extends Job {
    protected SCRJob(Params params) {
        super(params);
    }

    public abstract void clearJobData();
}
