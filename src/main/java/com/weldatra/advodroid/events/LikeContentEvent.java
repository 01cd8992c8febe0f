/*
 * Immutable outcome of a like or unlike request. The post's feed id lets a listener find the
 * affected card, alongside the request's status and like type, all fixed at construction.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.ApplicationConstants;

/**
 * How a like or unlike sent to the server ended.
 */
public class LikeContentEvent {
    private final String mFeedId;
    private final ApplicationConstants.Status mStatus;
    private final ApplicationConstants.LikeType mLikeType;

    public LikeContentEvent(String feedId, ApplicationConstants.Status status, ApplicationConstants.LikeType likeType) {
        mFeedId = feedId;
        mStatus = status;
        mLikeType = likeType;
    }

    public String getFeedId() {
        return mFeedId;
    }

    public ApplicationConstants.Status getStatus() {
        return mStatus;
    }

    public ApplicationConstants.LikeType getLikeType() {
        return mLikeType;
    }
}
