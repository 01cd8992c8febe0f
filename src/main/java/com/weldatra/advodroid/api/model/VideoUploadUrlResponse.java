package com.weldatra.advodroid.api.model;

/**
 * Where to upload a video. Its fields come with the screens that read them.
 */
public class VideoUploadUrlResponse {
}
