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

    public static void trackFeedEvent(FeedTrackEvent event) {
        Timber.tag("analytics").i("%s", event.getProperties());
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
