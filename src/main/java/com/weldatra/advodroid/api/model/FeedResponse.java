package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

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

        public String getId() {
            return id;
        }
    }
}
