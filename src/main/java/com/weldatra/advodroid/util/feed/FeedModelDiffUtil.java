package com.weldatra.advodroid.util.feed;

import com.weldatra.advodroid.api.model.FeedResponse;

import org.apache.commons.lang3.StringUtils;

/**
 * Whether a post changed so that its card must be made again (not just redrawn).
 */
public final class FeedModelDiffUtil {
    private FeedModelDiffUtil() {
    }

    /** True when the post's content changed: its title, text, picture or publication state. */
    public static boolean shouldUpdateModel(FeedResponse.Feed old, FeedResponse.Feed fresh) {
        if (old == null || fresh == null) {
            return old != fresh;
        }
        return !StringUtils.equals(old.getAttributes().getTitle(), fresh.getAttributes().getTitle())
                || !StringUtils.equals(old.getAttributes().getDescription(), fresh.getAttributes().getDescription())
                || !StringUtils.equals(old.getBackgroundImageUrl(), fresh.getBackgroundImageUrl())
                || !StringUtils.equals(old.getAttributes().getPublicationState(), fresh.getAttributes().getPublicationState());
    }
}
