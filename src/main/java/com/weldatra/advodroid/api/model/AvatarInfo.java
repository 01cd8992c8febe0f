package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member's avatar: the picture's address and the colour shown behind the initials without one.
 */
public class AvatarInfo implements Serializable {
    @SerializedName("url")
    private String url;

    @SerializedName("color")
    private String color;

    public AvatarInfo() {
    }

    /** An avatar that is the picture at that address. */
    public AvatarInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /** The program's default picture (its link names default_avatar), not one the member set. */
    public boolean isDefaultAvatar() {
        return url != null && url.contains("default_avatar");
    }
}
