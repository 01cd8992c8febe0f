package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * Event that carries a bookmark result. The values are stored as given and never change, and a
 * null argument comes back as null from its getter.
 */
public class BookmarkContentEvent {

    private String mFeedId;
    private ApplicationConstants.Status mstatus;
    private ApplicationConstants.BookmarkType mBookmarkType;

    public BookmarkContentEvent(String feedId, ApplicationConstants.Status status, ApplicationConstants.BookmarkType bookmarkType) {
        mFeedId = feedId;
        mstatus = status;
        this.mBookmarkType = bookmarkType;
    }

    /**
     * Global Unique ID of this piece of content.
     */
    public String getFeedId() {
        return mFeedId;
    }

    /**
     * Whether this content was successfully pushed to the backend.
     */
    public ApplicationConstants.Status getStatus() {
        return mstatus;
    }

    public ApplicationConstants.BookmarkType getBookmarkActionType() {
        return mBookmarkType;
    }
}
