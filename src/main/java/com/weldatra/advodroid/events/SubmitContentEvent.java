package com.weldatra.advodroid.events;

import java.util.List;

/**
 * Event that carries the fields of a content submission and its outcome. Every field except
 * photoUri is stored as given and may be null.
 */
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

    public SubmitContentEvent(List<String> channelIds, String title, String description,
                              String linkUri, String linkThumbNail,
                              String photoUri, String currentChannelProgramId, String sessionId, Status status) {
        mChannelIds = channelIds;
        mTitle = title;
        mDescription = description;
        // photoUri must not be null, because toString() on null throws a NullPointerException
        // here.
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
     * IMAGE_DELETED_ONDEVICE sits next to SUCCESS and FAILURE as a separate way the submission can
     * end.
     */
    public enum Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ONDEVICE
    }
}
