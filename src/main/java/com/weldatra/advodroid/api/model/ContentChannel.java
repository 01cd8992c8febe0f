/*
 * Holds one content channel as parsed from JSON, with setters that let the app change its own
 * copy. newContent is set only by the app and is never read from or written to JSON or Java
 * serialisation.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A channel of a program: posts are published into channels, which members follow.
 */
public class ContentChannel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("background_image_url")
    private String backgroundImageUrl;

    /**
     * Zero when the key is missing.
     */
    @SerializedName("follower_count")
    private int followerCount;

    /**
     * Read from the following key; getIsFollowingChannel and setFollowingChannel read and set it.
     */
    @SerializedName("following")
    private boolean followingChannel;

    /**
     * Transient, so Gson skips it and Java serialisation drops it; a copy read back from a stream
     * starts as false.
     */
    private transient boolean newContent;

    public String getId() {
        return id;
    }

    /**
     * The setters change only this copy; nothing here reaches the server.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean getIsFollowingChannel() {
        return followingChannel;
    }

    public void setFollowingChannel(boolean followingChannel) {
        this.followingChannel = followingChannel;
    }


    public boolean getNewContent() {
        return newContent;
    }

    public void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }
}
