package com.weldatra.advodroid.job.JodQueue;

import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.cachedQueue.CachedJobQueue;

/**
 * Adds the library's caching layer over whichever queue the factory builds.
 */
public class SCRCachedJobQueue extends CachedJobQueue {

    /**
     * @param baseJobQueue The JobQueue that will be used as the underlying dependency.
     */
    public SCRCachedJobQueue(JobQueue baseJobQueue) {
        super(baseJobQueue);
    }

}
