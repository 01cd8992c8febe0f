package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.api.base.ApiErrorResponse;

import java.util.Map;

import timber.log.Timber;

/**
 * Stand-in for the analytics service (not rebuilt here): the events go to the app's log.
 */
public final class CommonTrackingUtil {
    private CommonTrackingUtil() {
    }

    public static void trackEvent(String eventName) {
        Timber.tag("analytics").i("%s", eventName);
    }

    /** A tap on a menu entry: where it leads and the menu's section. */
    public static void trackMenuNavigation(String destination, String section) {
        Timber.tag("analytics").i("menu %s (%s)", destination, section);
    }

    public static void trackError(String eventName, String location, String errorCode, String message) {
        Timber.tag("analytics").i("%s at %s: %s %s", eventName, location, errorCode, message);
    }

    public static void trackFeedEvent(FeedTrackEvent event) {
        Timber.tag("analytics").i("%s", event.getProperties());
    }

    /** A card seen on screen: whether it was read before, where, its ids and position. */
    public static void trackCardViewMetrics(boolean isViewed, String location, String cardId, String feedId, String position, String channelId, Object extra) {
        Timber.tag("analytics").i("card view %s %s %s %s %s %s %s", isViewed, location, cardId, feedId, position, channelId, extra);
    }

    public static void track(FeedTrackEvent event) {
        trackFeedEvent(event);
    }

    /** The event with the failed call's error. */
    public static void trackApiError(FeedTrackEvent event, Throwable error) {
        Timber.tag("analytics").i("%s: %s", event.getProperties(), String.valueOf(error));
    }

    public static void trackNewUserError(String eventName, Map<String, String> properties) {
        Timber.tag("analytics").i("new user %s %s", eventName, properties);
    }

    public static void trackUserError(String eventName, Map<String, String> properties) {
        Timber.tag("analytics").i("user %s %s", eventName, properties);
    }

    public static void trackCardMoreLess(FeedTrackEvent event) {
        trackFeedEvent(event);
    }

    public static void personalProfileTracking(FeedTrackEvent event) {
        trackFeedEvent(event);
    }

    /** Adds the server's error (its status and first message) to the event. */
    public static void updateEventError(FeedTrackEvent event, ApiErrorResponse error) {
        event.setError(error.getMessage(), String.valueOf(error.getStatusCode()));
    }

    /** A bookmark set or taken back, with the post and where it was. */
    public static void trackBookmark(boolean bookmarked, String location, String channelId, String subjectId, String contentId,
                                     String feedItemId, String position, String profileId, boolean featured, String channelName) {
        trackFeedEvent(new FeedTrackEvent(location, "ADV:Bookmark:tap", contentId, feedItemId, channelId, null, position, profileId)
                .setFeatured(featured).setLabel(bookmarked ? "bookmark" : "unbookmark").setValue(channelName));
    }

    public static void trackPrivacyOnSuccess() {
        Timber.tag("analytics").i("privacy on");
    }

    public static void trackPrivacyOffSuccess() {
        Timber.tag("analytics").i("privacy off");
    }

    public static void trackPrivacyOnError(String errorCode, String statusCode) {
        Timber.tag("analytics").i("privacy on failed: %s %s", errorCode, statusCode);
    }

    public static void trackPrivacyOffError(String errorCode, String statusCode) {
        Timber.tag("analytics").i("privacy off failed: %s %s", errorCode, statusCode);
    }
}
