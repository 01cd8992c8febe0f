package com.weldatra.advodroid.analytics.tracking;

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

    public static void trackCardMoreLess(FeedTrackEvent event) {
        trackFeedEvent(event);
    }
}
