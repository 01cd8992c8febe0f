/*
 * Reads a post's source picture address, and shows the default source picture in an image view.
 */
package com.weldatra.advodroid.util.feed;

import android.widget.ImageView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;

/**
 * The small picture of a post's source.
 */
public final class FeedImagesUtil {
    private FeedImagesUtil() {
    }

    public static String getSourceImageUrl(FeedResponse.Feed feed) {
        // A null post gives null instead of throwing.
        return feed != null ? feed.getSourceImageUrl() : null;
    }

    public static void displaySourceImageDefault(FeedResponse.Feed feed, ImageView view) {
        view.setImageResource(R.drawable.source_default);
    }
}
