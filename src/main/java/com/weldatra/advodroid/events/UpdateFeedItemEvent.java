package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * A post changed (liked, bookmarked, ...): its new state as JSON, for every list that shows it.
 * With notifyUpdate the lists redraw its card.
 */
public class UpdateFeedItemEvent {
    private final ApplicationConstants.UpdateEventType mUpdateEventType;
    private final String mFeedItemJson;
    private final boolean mNotifyUpdate;

    public UpdateFeedItemEvent(ApplicationConstants.UpdateEventType updateEventType, String feedItemJson, boolean notifyUpdate) {
        mUpdateEventType = updateEventType;
        mFeedItemJson = feedItemJson;
        mNotifyUpdate = notifyUpdate;
    }

    public ApplicationConstants.UpdateEventType getUpdatEventType() {
        return mUpdateEventType;
    }

    public String getFeedItemJson() {
        return mFeedItemJson;
    }

    public boolean getNotifyUpdate() {
        return mNotifyUpdate;
    }
}
