package com.weldatra.advodroid.api.model;

/**
 * Where to upload a submission's photos. Its fields come with the screens that read them.
 */
public class ImageUploadUrlResponse {
}
