/*
 * Builds an event as an insertion-ordered map of string properties: each setter writes one fixed
 * key through put and returns this, so calls chain, and the constructors are such chains. The
 * getters and both map accessors read the same map the setters fill.
 */
package com.weldatra.advodroid.analytics.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event about a post: what happened, where, and to which post.
 */
public class FeedTrackEvent {
    /**
     * LinkedHashMap keeps keys in first-set order; setting a key again keeps its place but
     * replaces its value.
     */
    private final Map<String, String> properties = new LinkedHashMap<>();

    public FeedTrackEvent() {
    }

    public FeedTrackEvent(String location) {
        setLocation(location);
    }

    public FeedTrackEvent(String location, String eventName, String contentId, String feedItemId, String contentChannelId,
                          String reactionType, String position, String profileId) {
        // Null arguments add no key, e.g. a null reactionType leaves reaction_type out.
        setLocation(location).setEventName(eventName).setContentId(contentId).setFeedItemId(feedItemId)
                .setContentChannelId(contentChannelId).setReactionType(reactionType).setPosition(position).setProfileId(profileId);
    }

    public FeedTrackEvent(String location, String eventName, String profileId) {
        setLocation(location).setEventName(eventName).setProfileId(profileId);
    }

    private FeedTrackEvent put(String key, String value) {
        // Null is skipped rather than stored, so passing null never clears an earlier value.
        if (value != null) {
            properties.put(key, value);
        }
        return this;
    }

    public FeedTrackEvent setEventName(String eventName) {
        return put("event", eventName);
    }

    public FeedTrackEvent setLocation(String location) {
        return put("location", location);
    }

    public FeedTrackEvent setContentId(String contentId) {
        return put("content_id", contentId);
    }

    public FeedTrackEvent setFeedItemId(String feedItemId) {
        return put("feed_item_id", feedItemId);
    }

    public FeedTrackEvent setContentChannelId(String contentChannelId) {
        return put("content_channel_id", contentChannelId);
    }

    public FeedTrackEvent setPosition(String position) {
        return put("position", position);
    }

    public FeedTrackEvent setProfileId(String profileId) {
        return put("profile_id", profileId);
    }

    public FeedTrackEvent setReactionType(String reactionType) {
        return put("reaction_type", reactionType);
    }

    public FeedTrackEvent setReactionCount(String reactionCount) {
        return put("reaction_count", reactionCount);
    }

    public FeedTrackEvent setFeatured(boolean featured) {
        // Always adds the key, as "true" or "false".
        return put("featured", String.valueOf(featured));
    }

    public FeedTrackEvent setLabel(String label) {
        return put("label", label);
    }

    public FeedTrackEvent setValue(String value) {
        return put("value", value);
    }

    public FeedTrackEvent setError(String errorCode, String statusCode) {
        // Each half is checked on its own, so a null errorCode still records the status code.
        return put("error_code", errorCode).put("status_code", statusCode);
    }

    public String getErrorCode() {
        // Null when no error code was set.
        return properties.get("error_code");
    }

    public String getStatusCode() {
        return properties.get("status_code");
    }

    public FeedTrackEvent putErrorType(String errorType) {
        return put("error_type", errorType);
    }

    public FeedTrackEvent putErrorMessage(String errorMessage) {
        return put("error_message", errorMessage);
    }

    public String eventName() {
        return properties.get("event");
    }

    public Map<String, String> properties() {
        // Returns the live map, not a copy; getProperties below returns the same one, so changes
        // made by callers reach the event.
        return properties;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
