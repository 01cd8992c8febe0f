package com.weldatra.advodroid.events;

/**
 * How an avatar upload ended, with the picked image (its uri and type) so a failed one can be
 * sent again.
 */
public class UploadAvatarEvent {
    public enum Status { SUCCESS, FAILURE, IMAGE_DELETED_ONDEVICE }

    private final Status status;
    private final String imageUri;
    private final String imageType;

    public UploadAvatarEvent(Status status, String imageUri, String imageType) {
        this.status = status;
        this.imageUri = imageUri;
        this.imageType = imageType;
    }

    public Status getStatus() {
        return status;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getImageType() {
        return imageType;
    }
}
