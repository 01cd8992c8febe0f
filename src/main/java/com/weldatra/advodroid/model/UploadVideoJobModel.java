/*
 * Immutable holder for one video upload job, with every value fixed at construction.
 */
package com.weldatra.advodroid.model;

import java.util.List;

public class UploadVideoJobModel {
    public final String title;
    public final String description;
    public final String linkUri;
    public final String contentUri;
    public final String tag;
    public final List<String> channelIds;

    /**
     * The parameters run in a different order from the fields: channelIds comes first, and uri
     * fills contentUri.
     */
    public UploadVideoJobModel(List<String> channelIds, String title, String description, String linkUri, String uri, String tag) {
        this.title = title;
        this.description = description;
        this.linkUri = linkUri;
        this.contentUri = uri;
        this.tag = tag;
        this.channelIds = channelIds;
    }
}
