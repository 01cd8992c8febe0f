/*
 * An in-memory priority queue that clears a job's data when the queue cancels or removes an
 * SCRJob, then hands the holder to the library queue. Jobs of any other type pass straight
 * through, and every remaining override only delegates to the superclass.
 */
package com.weldatra.advodroid.job.JodQueue;

import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.inMemoryQueue.SimpleInMemoryPriorityQueue;

import java.util.Set;

public class SCRJobQueue extends SimpleInMemoryPriorityQueue {
    public SCRJobQueue(Configuration config, long sessionId) {
        super(config, sessionId);
    }

    @Override
    public void onJobCancelled(JobHolder jobHolder) {
        // The job's data is cleared first, while the holder still refers to the job, and only then
        // does the library queue see the cancellation.
        if(jobHolder.getJob() instanceof SCRJob) {
            ((SCRJob) jobHolder.getJob()).clearJobData();
        }
        super.onJobCancelled(jobHolder);
    }

    /**
     * This and the later overrides, apart from remove, add no behaviour; they call the superclass
     * unchanged.
     */
    @Override
    public JobHolder findJobById(String id) {
        return super.findJobById(id);
    }

    @Override
    public Set<JobHolder> findJobs(Constraint constraint) {
        return super.findJobs(constraint);
    }

    @Override
    public boolean insert(JobHolder jobHolder) {
        return super.insert(jobHolder);
    }

    @Override
    public boolean insertOrReplace(JobHolder jobHolder) {
        return super.insertOrReplace(jobHolder);
    }

    @Override
    public void remove(JobHolder jobHolder) {
        // Same clearing step as on cancel, so an SCRJob leaving the queue by either path has its
        // data cleared.
        if(jobHolder.getJob() instanceof SCRJob) {
            ((SCRJob) jobHolder.getJob()).clearJobData();
        }
        super.remove(jobHolder);
    }

    @Override
    public int count() {
        return super.count();
    }

    @Override
    public int countReadyJobs(Constraint constraint) {
        return super.countReadyJobs(constraint);
    }

    @Override
    public JobHolder nextJobAndIncRunCount(Constraint constraint) {
        return super.nextJobAndIncRunCount(constraint);
    }

    @Override
    public Long getNextJobDelayUntilNs(Constraint constraint) {
        return super.getNextJobDelayUntilNs(constraint);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void substitute(JobHolder oldJob, JobHolder newJob) {
        super.substitute(oldJob, newJob);
    }
}
