package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a program, with the member's follows.
 */
public class ContentChannelsResponse {
    @SerializedName("content_channels")
    private List<ContentChannel> contentChannels = new ArrayList<>();

    public List<ContentChannel> getContentChannels() {
        return contentChannels;
    }
}
