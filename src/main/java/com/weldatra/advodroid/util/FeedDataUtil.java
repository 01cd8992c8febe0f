/*
 * Returns a feed's like count, or 0 when the feed or its reaction counts are null.
 */
package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.model.FeedResponse;

public class FeedDataUtil {
    public static int getReactionCount(FeedResponse.Feed feed) {
        if (feed != null && feed.getReactionCounts() != null) {
            return feed.getReactionCounts().getLikes();
        } else {
            return 0;
        }
    }
}
