/*
 * A SQLite-backed job queue that clears the data of an SCRJob when it is removed, before the
 * library deletes it. All other overrides only delegate to the library queue.
 */
package com.weldatra.advodroid.job.JodQueue;

import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

import java.util.Set;

public class SCRSqliteJobQueue extends SqliteJobQueue {
    public SCRSqliteJobQueue(Configuration config, long sessionId, JobSerializer jobSerializer) {
        super(config, sessionId, jobSerializer);

    }

    @Override
    public boolean insert(JobHolder jobHolder) {

        return super.insert(jobHolder);
    }

    @Override
    public void substitute(JobHolder oldJob, JobHolder newJob) {
        super.substitute(oldJob, newJob);
    }

    @Override
    public boolean insertOrReplace(JobHolder jobHolder) {
        return super.insertOrReplace(jobHolder);
    }

    @Override
    public void remove(JobHolder jobHolder) {
        // Data is cleared before the superclass deletes the stored job; jobs that are not SCRJob
        // are removed untouched.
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
    public JobHolder findJobById(String id) {
        return super.findJobById(id);
    }

    @Override
    public Set<JobHolder> findJobs(Constraint constraint) {
        return super.findJobs(constraint);
    }

    /**
     * Cancellation only delegates here; in this queue an SCRJob's data is cleared only through
     * remove.
     */
    @Override
    public void onJobCancelled(JobHolder jobHolder) {
        super.onJobCancelled(jobHolder);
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
}
