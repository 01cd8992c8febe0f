/*
 * Uploads a device video in three steps within one onRun. It fetches an upload link for the file
 * name and current program, PUTs the file's bytes to that link, then submits a published video
 * post naming the link and the chosen channels. Each step, and the upload progress, goes through
 * post(), which records the state in JobCacheManager and posts an UploadingContentEvent under the
 * job tag. Any throwable cancels the job without retry. Unless the job was cancelled while
 * running, onCancel then reports the last step reached with the error flag set.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;
import com.weldatra.advodroid.api.retrofit.ContentApiService;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.model.UploadVideoJobModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Posts a video from the device: gets a link to upload it to, sends the file's bytes there and
 * submits the post with the video's link. It is kept in the job queue (and its upload in the local
 * store) across a restart, and tells each step and the bytes sent as an UploadingContentEvent,
 * under its job tag. A failure leaves the upload listed, to be tried again (retry: with the link
 * it had) or dropped.
 */
public class UploadVideoJob extends Job {
    @Inject
    public transient RetrofitHelper mRetrofitHelper;

    @Inject
    public transient JobCacheManager mJobCacheManager;

    /**
     * A copy of the caller's list; like the other non-transient fields it is kept when the job is
     * persisted.
     */
    private final ArrayList<String> mChannelIds;
    private final String mTitle;
    private final String mDescription;
    private final String mFilePath;
    private final String mJobTag;
    private final boolean mRetry;
    private String mUrl;
    /**
     * transient, and Java deserialization skips field initializers, so a job restored from disk
     * has this null rather than GETTING_LINK; onCancel falls back to GETTING_LINK for that case.
     */
    private transient VideoSubmissionState mState = VideoSubmissionState.GETTING_LINK;

    public UploadVideoJob(List<String> channelIds, String title, String description, String filePath, String url,
                          String jobTag, boolean retry) {
        // addTags lets the job be found or cancelled by its job tag; the upload_video group lets
        // only one video upload run at a time.
        super(new Params(1).requireNetwork().persist().addTags(jobTag).groupBy("upload_video"));
        mChannelIds = new ArrayList<>(channelIds);
        mTitle = title;
        mDescription = description;
        mFilePath = filePath;
        mUrl = url;
        mJobTag = jobTag;
        mRetry = retry;
    }

    @Override
    public void onAdded() {
        // onAdded runs before any onRun, so this injection is needed for the cache and for post().
        WeldaTraApplication.getInjectionComponent().injectUploadVideoJob(this);
        mJobCacheManager.cacheUploadJob(new UploadVideoJobModel(mChannelIds, mTitle, mDescription, mUrl, mFilePath, mJobTag));
        post(VideoSubmissionState.GETTING_LINK, 0, false, false);
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectUploadVideoJob(this);
        // listed again after a restart, which empties the local store of uploads
        mJobCacheManager.cacheUploadJob(new UploadVideoJobModel(mChannelIds, mTitle, mDescription, mUrl, mFilePath, mJobTag));
        File file = new File(mFilePath);
        String program = StateManager.getCurrentProgramId(WeldaTraApplication.getInstance());
        ContentApiService service = mRetrofitHelper.getRetrofit("").create(ContentApiService.class);
        // A link is reused only for a retry that already has one. For example, retry true with a
        // blank url, or any non-retry, requests a new link.
        if (!mRetry || StringUtils.isBlank(mUrl)) {
            post(VideoSubmissionState.GETTING_LINK, 0, false, false);
            Response<VideoUploadUrlResponse> link = service.getVideoUploadUrl(file.getName(), program).execute();
            if (!link.isSuccessful() || link.body() == null) {
                // Throwing cancels the job, and onCancel reports the failure at GETTING_LINK.
                throw new IOException("No upload link: " + link.code());
            }
            mUrl = link.body().getUrl();
        }
        upload(file);

        // The byte count is the full file length once the PUT has succeeded.
        post(VideoSubmissionState.SUBMITTING, file.length(), false, false);
        JsonObject submission = new JsonObject();
        submission.addProperty("content_type", "video");
        submission.addProperty("title", mTitle);
        submission.addProperty("description", mDescription);
        submission.addProperty("video_url", mUrl);
        JsonArray channels = new JsonArray();
        for (String channelId : mChannelIds) {
            channels.add(channelId);
        }
        submission.add("content_channel_ids", channels);
        submission.addProperty("publish", true);
        Response<FeedResponse> posted = service.submitContent(program, submission).execute();
        if (!posted.isSuccessful()) {
            throw new IOException("Not posted: " + posted.code());
        }
        // The only post with finished set to true.
        post(VideoSubmissionState.SUBMITTING, file.length(), true, false);
    }

    /** PUTs the file's bytes to the upload link, telling the bytes sent as they go. */
    private void upload(File file) throws IOException {
        long total = file.length();
        post(VideoSubmissionState.UPLOADING_VIDEO, 0, false, false);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int percent = 0;
                try (InputStream in = new FileInputStream(file)) {
                    // Chunks of 64 KiB. An empty file ends the loop at the first read, so the
                    // division below never sees a zero total.
                    for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                        // Checked for each chunk: cancelling the job breaks off the PUT by
                        // throwing from inside the request body.
                        if (isCancelled()) {
                            throw new IOException("Upload cancelled");
                        }
                        sink.write(buffer, 0, read);
                        sent += read;
                        // Posts only when the whole percentage rises, so there are at most 100
                        // progress posts. With a 1,000,000-byte file, the first 65,536 bytes give
                        // 6 and the next chunk gives 13.
                        if (100 * sent / total > percent) {
                            percent = (int) (100 * sent / total);
                            post(VideoSubmissionState.UPLOADING_VIDEO, sent, false, false);
                        }
                    }
                }
            }
        };
        // A separate plain OkHttpClient sends the PUT straight to the link; execute blocks the
        // job's thread until the answer arrives.
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).put(body).build()).execute();
        response.close();
        // The response is already closed, but its status code can still be read.
        if (!response.isSuccessful()) {
            throw new IOException("Upload refused: " + response.code());
        }
    }

    /** Tells the upload's state, unless the member has cancelled it. */
    private void post(VideoSubmissionState state, long sent, boolean finished, boolean error) {
        // Once the job is cancelled, neither the cache nor subscribers receive further states from
        // it, including progress from an upload still under way.
        if (isCancelled()) {
            return;
        }
        // Remembered so onCancel can report the step where the run stopped.
        mState = state;
        // The total is the file's current length. The last flag is true only for an error while
        // the file is still on the device.
        UploadingContentEvent event = new UploadingContentEvent(mJobTag, mTitle, mDescription, mChannelIds, mFilePath, mUrl,
                state, sent, new File(mFilePath).length(), finished, error, error && new File(mFilePath).exists());
        mJobCacheManager.cacheUploadState(event);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // a failure stays listed; an upload the member cancelled has left the list already
        if (cancelReason != CancelReason.CANCELLED_WHILE_RUNNING) {
            // Injected again because a job restored from disk and cancelled before it ran has no
            // injected fields yet.
            WeldaTraApplication.getInjectionComponent().injectUploadVideoJob(this);
            post(mState == null ? VideoSubmissionState.GETTING_LINK : mState, 0, false, true);
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
