package com.weldatra.advodroid.job.useractions;

import android.os.Handler;
import android.os.Looper;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;
import com.weldatra.advodroid.api.retrofit.ContentApiService;
import com.weldatra.advodroid.api.retrofit.RetrofitHelper;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Uploads a submission's photos: gets one upload link per photo from the server, then sends each
 * photo's bytes to its link, telling the listener after each (the links so far and the photo just
 * sent). The listener ends the job with finishJob, which sends the post with the photos' links
 * unless the job only uploads (an article's image). A sent post is posted as a SubmitContentEvent
 * (a failure is told by the upload's row). The job is kept in the job queue across a restart.
 */
public class ImageUploadHelper extends Job {
    @Inject
    public transient RetrofitHelper retrofitHelper;

    @Inject
    public transient SubmitContentService submitContentService;

    private final SubmitContentModel mContentModel;
    protected final String mJobTag;
    /** Whether the member tries a failed upload again (it starts over). */
    protected final boolean mRetry;
    private final boolean mUploadOnly;
    private final ArrayList<String> mUploadedLinks = new ArrayList<>();
    private ImageUploadJobListener mListener;

    public ImageUploadHelper(SubmitContentModel contentModel, String jobTag, boolean retry, boolean uploadOnly) {
        super(new Params(1).requireNetwork().persist().addTags(jobTag).groupBy("upload_image"));
        mContentModel = contentModel;
        mJobTag = jobTag;
        mRetry = retry;
        mUploadOnly = uploadOnly;
    }

    /** Told of each photo uploaded. */
    public interface ImageUploadJobListener {
        void onUploadComplete(List<String> uploadedLinks, String filePath) throws IOException;
    }

    public void setUploadJobListener(ImageUploadJobListener listener) {
        mListener = listener;
    }

    public SubmitContentModel getContentModel() {
        return mContentModel;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        WeldaTraApplication.getInjectionComponent().injectImageUploadHelper(this);
        List<File> files = new ArrayList<>();
        JsonArray names = new JsonArray();
        for (String path : mContentModel.getPaths()) {
            files.add(new File(path));
            names.add(new File(path).getName());
        }
        JsonObject request = new JsonObject();
        request.add("file_names", names);
        Response<ImageUploadUrlResponse> links = retrofitHelper.getRetrofit("").create(ContentApiService.class)
                .postMultiImageUploadUrls(StateManager.getCurrentProgramId(), request).execute();
        if (!links.isSuccessful() || links.body() == null || links.body().getUrls() == null
                || links.body().getUrls().size() != files.size()) {
            throw new IOException("No upload links: " + links.code());
        }
        mUploadedLinks.clear();
        for (int i = 0; i < files.size(); i++) {
            String url = links.body().getUrls().get(i);
            upload(files.get(i), url);
            mUploadedLinks.add(url);
            if (mListener != null) {
                mListener.onUploadComplete(mUploadedLinks, files.get(i).getPath());
            }
        }
    }

    /** PUTs the photo's bytes to its upload link. */
    private void upload(File file, String url) throws IOException {
        RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).put(body).build()).execute();
        response.close();
        if (!response.isSuccessful()) {
            throw new IOException("Upload refused: " + response.code());
        }
    }

    /** Ends the job once its photos are up: sends the post with their links, unless it only uploads. */
    public void finishJob() throws IOException {
        if (!mUploadOnly) {
            submitContentService.submit(mContentModel.getSubmission(), mUploadedLinks);
            post(SubmitContentEvent.Status.SUCCESS);
        }
    }

    /** Told on the upload's row (ImageUploadJob), not as a post whose Retry would send it without its photos. */
    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }

    private void post(SubmitContentEvent.Status status) {
        new Handler(Looper.getMainLooper()).post(() ->
                EventBus.getDefault().post(new SubmitContentEvent(mContentModel.getSubmission(), status)));
    }
}
