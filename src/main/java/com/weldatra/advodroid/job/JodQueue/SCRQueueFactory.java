/*
 * Builds the job queues for the job manager: persistent jobs go to a SQLite-backed queue and the
 * others to an in-memory queue, each wrapped in the cache layer.
 */
package com.weldatra.advodroid.job.JodQueue;

import com.birbit.android.jobqueue.DefaultQueueFactory;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.persistentQueue.sqlite.SqliteJobQueue;

public class SCRQueueFactory extends DefaultQueueFactory {
    /**
     * One Java serializer instance is shared by every persistent queue this factory creates.
     */
    SqliteJobQueue.JobSerializer jobSerializer = new SqliteJobQueue.JavaSerializer();
    @Override
    public JobQueue createPersistentQueue(Configuration config, long sessionId) {
        // The SQLite queue is wrapped, so callers always get the cached layer rather than the
        // database queue itself.
        JobQueue baseQueue = new SCRSqliteJobQueue(config, sessionId, jobSerializer);
        return new SCRCachedJobQueue(baseQueue);
    }

    @Override
    public JobQueue createNonPersistent(Configuration config, long sessionId) {
        JobQueue baseQueue = new SCRJobQueue(config, sessionId);
        return new SCRCachedJobQueue(baseQueue);
    }

}
