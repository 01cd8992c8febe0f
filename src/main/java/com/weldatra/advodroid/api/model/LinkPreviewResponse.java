/*
 * Plain Gson model of a link preview: each field takes the JSON key named in its annotation and
 * stays null when the server leaves that key out.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link's preview as the server reads it from the linked page.
 */
public class LinkPreviewResponse {
    @SerializedName("url")
    private String url;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Returns the stored value as parsed, with no fallback, so a caller gets null for any key the
     * answer lacked.
     */
    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
