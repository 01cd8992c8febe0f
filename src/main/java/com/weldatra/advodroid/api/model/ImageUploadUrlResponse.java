package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Where to upload a submission's photos: one url per photo, in the order asked; a photo's bytes go
 * to its url (PUT), which then serves the photo.
 */
public class ImageUploadUrlResponse {
    @SerializedName("urls")
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
