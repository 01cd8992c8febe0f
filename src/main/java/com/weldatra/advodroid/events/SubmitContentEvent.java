/*
 * Event that reports a content submission together with its Status. The two constructors fill
 * separate sets of fields: one wraps a SubmitContentViewModel, and the other stores the raw
 * channel ids, texts, link, photo and session values. For either kind, the getters of the set that
 * was not filled return null, while getStatus works for both. The class has no setters, so values
 * change only through the constructors.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

import java.util.List;

public class SubmitContentEvent {

    private List<String> mChannelIds;
    private String mTitle;
    private String mDescription;
    private String mPhotoUri;
    private String mCurrentChannelProgramId;
    private String mSessionId;
    private Status mStatus;
    private String mLinkUri;
    private String mLinkThumbNail;
    private SubmitContentViewModel mSubmission;

    /** The outcome of sending this submission (null when there is none, as for a discarded draft). */
    public SubmitContentEvent(SubmitContentViewModel submission, Status status) {
        mSubmission = submission;
        mStatus = status;
    }

    public SubmitContentViewModel getSubmission() {
        return mSubmission;
    }

    public SubmitContentEvent(List<String> channelIds, String title, String description,
                              String linkUri, String linkThumbNail,
                              String photoUri, String currentChannelProgramId, String sessionId, Status status) {
        mChannelIds = channelIds;
        mTitle = title;
        mDescription = description;
        // photoUri must not be null here, since toString() is called on it; for a String this
        // stores the same text.
        mPhotoUri = photoUri.toString();
        mCurrentChannelProgramId = currentChannelProgramId;
        mSessionId = sessionId;
        this.mStatus = status;
        this.mLinkUri = linkUri;
        this.mLinkThumbNail = linkThumbNail;
    }

    public String getPhotoUri() {
        return mPhotoUri;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getChannelIds() {
        // Returns the list that was passed in, not a copy, so later changes on either side are
        // shared.
        return mChannelIds;
    }

    public Status getStatus() {
        return mStatus;
    }

    public String getLinkUri() {
        return mLinkUri;
    }

    public String getLinkThumbNailUrl() {
        return mLinkThumbNail;
    }

    /**
     * IMAGE_DELETED_ON_DEVICE sits next to SUCCESS and FAILURE as a separate way the submission can
     * end; DISCARD_IN_PROGRESS tells that the stored draft was dropped.
     */
    public enum Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ON_DEVICE,
        DISCARD_IN_PROGRESS
    }
}
