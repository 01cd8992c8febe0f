package com.weldatra.advodroid.cache;

import android.content.Context;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.model.UploadVideoJobModel;
import com.weldatra.advodroid.provider.UploadVideoJobDAO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The video uploads the app holds: each job kept in the local store (UploadVideoJobDAO) until it
 * has become a post or the member drops it, with the latest state its job told, so the submit tab
 * lists them whenever it opens.
 */
public class JobCacheManager {
    private final Context mContext;
    private final ExecutorService mExecutor;
    private final Map<String, UploadingContentEvent> mStates = new HashMap<>();

    public JobCacheManager(Context context, ExecutorService executor) {
        mContext = context.getApplicationContext();
        mExecutor = executor;
    }

    public void cacheUploadJob(UploadVideoJobModel job) {
        UploadVideoJobDAO.putJob(mContext, job);
    }

    /** The upload's latest state; a finished upload leaves the store. */
    public synchronized void cacheUploadState(UploadingContentEvent state) {
        if (state.isFinished()) {
            mStates.remove(state.getJobTag());
            UploadVideoJobDAO.removeJob(mContext, state.getJobTag());
        } else {
            mStates.put(state.getJobTag(), state);
        }
    }

    /** The uploads in the store, each in its latest state (waiting for its link if none came yet). */
    public synchronized List<UploadingContentEvent> getCachedUploadJobs() {
        List<UploadingContentEvent> uploads = new ArrayList<>();
        for (UploadVideoJobModel job : UploadVideoJobDAO.getJobs(mContext)) {
            UploadingContentEvent state = mStates.get(job.tag);
            uploads.add(state != null ? state : new UploadingContentEvent(job.tag, job.title, job.description, job.channelIds,
                    job.contentUri, job.linkUri, ApplicationConstants.VideoSubmissionState.GETTING_LINK, 0,
                    new File(job.contentUri).length(), false, false, false));
        }
        return uploads;
    }

    /**
     * Drops the upload from the store, in the background; a copy of its file the app made (in its
     * cache folder) goes too.
     */
    public void removeCachedUploadJobAsync(String tag, String path) {
        synchronized (this) {
            mStates.remove(tag);
        }
        mExecutor.execute(() -> {
            UploadVideoJobDAO.removeJob(mContext, tag);
            if (path != null && path.startsWith(mContext.getCacheDir().getAbsolutePath())) {
                new File(path).delete();
            }
        });
    }
}
