package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's place in a program: its status and role there, and what the role may do with posts.
 */
public class ProgramMembership {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("role")
    private String role;

    @SerializedName("program_id")
    private String programId;

    @SerializedName("profile_id")
    private String profileId;

    // what the role may do with a post ("publish", "comment", ...; PublishConfigurationType)
    @SerializedName("publish_types")
    private List<String> publishTypes;

    // the channels a channel contributor publishes to
    @SerializedName("contributor_channel_ids")
    private List<String> contributorChannelIds;

    @SerializedName("primary_statuses")
    private List<String> primaryStatuses;

    @SerializedName("secondary_statuses")
    private List<String> secondaryStatuses;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }


    public String getProgramId() {
        return programId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRole() {
        return role;
    }

    public List<String> getPublishTypes() {
        return publishTypes != null ? publishTypes : new ArrayList<>();
    }

    public List<String> getContributorChannelIds() {
        return contributorChannelIds != null ? contributorChannelIds : new ArrayList<>();
    }

    public List<String> getPrimaryStatuses() {
        return primaryStatuses != null ? primaryStatuses : new ArrayList<>();
    }

    public List<String> getSecondaryStatuses() {
        return secondaryStatuses != null ? secondaryStatuses : new ArrayList<>();
    }
}
