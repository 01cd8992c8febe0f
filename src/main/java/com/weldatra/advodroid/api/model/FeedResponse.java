package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the feed as the server answers it.
 */
public class FeedResponse {
    @SerializedName("data")
    private List<Feed> feedItems = new ArrayList<>();

    public List<Feed> getFeedItems() {
        return feedItems;
    }

    /**
     * One post of the feed.
     */
    public static class Feed {
        @SerializedName("id")
        private String id;

        @SerializedName("feed_item_id")
        private String feedItemId;

        @SerializedName("type")
        private String type;

        @SerializedName("published_at")
        private String publishedAt;

        @SerializedName("is_currently_featured")
        private boolean isCurrentlyFeatured;

        public String getId() {
            return id;
        }

        public String getFeedItemId() {
            return feedItemId;
        }

        public String getType() {
            return type;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public boolean getIsCurrentlyFeatured() {
            return isCurrentlyFeatured;
        }

        /** A post the app can show: it has an id, a type and a publication time. */
        public boolean isValidFeedObject() {
            return StringUtils.isNotBlank(id) && StringUtils.isNotBlank(type) && StringUtils.isNotBlank(publishedAt);
        }

        /** Fills what the server may leave out: a post's feed item id is its own id by default. */
        public void initializeFeedItem() {
            if (StringUtils.isBlank(feedItemId)) {
                feedItemId = id;
            }
        }
    }
}
