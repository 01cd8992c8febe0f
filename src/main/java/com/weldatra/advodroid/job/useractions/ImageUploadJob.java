package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.CancelReason;
import com.weldatra.advodroid.ApplicationConstants.VideoSubmissionState;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a member's photos (ImageUploadHelper): uploads them, then sends the post with their
 * links. Tells each step and the bytes sent as an UploadingContentEvent under its job tag, so the
 * submit tab's uploading card shows it; a failed one is listed until removed.
 */
public class ImageUploadJob extends ImageUploadHelper implements ImageUploadHelper.ImageUploadJobListener {

    public ImageUploadJob(SubmitContentModel contentModel, String jobTag, boolean retry) {
        super(contentModel, jobTag, retry, false);
        setUploadJobListener(this);
    }

    @Override
    public void onAdded() {
        post(VideoSubmissionState.GETTING_LINK, 0, false, false);
    }

    /** After the last photo the post is sent. */
    @Override
    public void onUploadComplete(List<String> uploadedLinks, String filePath) throws IOException {
        long sent = size(uploadedLinks.size());
        if (uploadedLinks.size() < getContentModel().getPaths().size()) {
            post(VideoSubmissionState.UPLOADING_VIDEO, sent, false, false);
            return;
        }
        post(VideoSubmissionState.SUBMITTING, sent, false, false);
        finishJob();
        post(VideoSubmissionState.SUBMITTING, sent, true, false);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        super.onCancel(cancelReason, throwable);
        // an upload the member cancelled has left the list already
        if (cancelReason != CancelReason.CANCELLED_WHILE_RUNNING) {
            post(VideoSubmissionState.GETTING_LINK, 0, false, true);
        }
    }

    /** The bytes of the first count photos. */
    private long size(int count) {
        long size = 0;
        for (String path : getContentModel().getPaths().subList(0, count)) {
            size += new File(path).length();
        }
        return size;
    }

    /** Tells the upload's state (the row shows the first photo), unless the member has cancelled it. */
    private void post(VideoSubmissionState state, long sent, boolean finished, boolean error) {
        if (isCancelled()) {
            return;
        }
        SubmitContentViewModel post = getContentModel().getSubmission();
        EventBus.getDefault().post(new UploadingContentEvent(mJobTag, post.mTitleText, post.mDescriptionText,
                post.mContentChannelIds, getContentModel().getPaths().get(0), null, state, sent,
                size(getContentModel().getPaths().size()), finished, error, false));
    }
}
