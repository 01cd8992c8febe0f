package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where to upload a video: the file's bytes go to url (PUT), which then serves the video.
 */
public class VideoUploadUrlResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
