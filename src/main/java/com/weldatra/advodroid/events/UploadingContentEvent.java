package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

import java.util.List;

/**
 * How an upload in the background goes: the upload job posts one at each step and as the bytes go
 * out, and the uploading card of the submit tab shows it in the row of its job tag.
 */
public class UploadingContentEvent {
    private String jobTag;
    private String title;
    private String description;
    private List<String> channelIds;
    private String filePath;
    private String url;
    private ApplicationConstants.VideoSubmissionState submissionState;
    private long compleated;
    private long totalSize;
    private boolean finished;
    private boolean error;
    private boolean repeatable;

    /**
     * A video upload's state: url is where the video goes (null until the job has it), compleated
     * of totalSize bytes are sent; a finished upload has become a post; a failed one (error) may be
     * tried again when repeatable.
     */
    public UploadingContentEvent(String jobTag, String title, String description, List<String> channelIds,
                                 String filePath, String url, ApplicationConstants.VideoSubmissionState submissionState,
                                 long compleated, long totalSize, boolean finished, boolean error, boolean repeatable) {
        this.jobTag = jobTag;
        this.title = title;
        this.description = description;
        this.channelIds = channelIds;
        this.filePath = filePath;
        this.url = url;
        this.submissionState = submissionState;
        this.compleated = compleated;
        this.totalSize = totalSize;
        this.finished = finished;
        this.error = error;
        this.repeatable = repeatable;
    }

    /**
     * An image of the submission (of that type) uploaded: complete once it is at cdnPath; path is
     * its file on the device.
     */
    public UploadingContentEvent(boolean complete, SubmitContentModel submission, SubmitContentType type,
                                 String cdnPath, String path) {
        this(null, submission.getSubmission().mTitleText, submission.getSubmission().mDescriptionText,
                submission.getSubmission().mContentChannelIds, path, cdnPath,
                ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO, 0, 0, complete, false, false);
    }

    public String getJobTag() {
        return jobTag;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public ApplicationConstants.VideoSubmissionState getSubmissionState() {
        return submissionState;
    }

    public long getCompleated() {
        return compleated;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isFinished() {
        return finished;
    }

    /** An image upload: whether the image is at its link. */
    public boolean isComplete() {
        return finished;
    }

    /** An image upload: the image's file on the device. */
    public String getPath() {
        return filePath;
    }

    /** An image upload: the link the image was uploaded to. */
    public String getCndPath() {
        return url;
    }

    public boolean isError() {
        return error;
    }

    public boolean isRepeatable() {
        return repeatable;
    }
}
