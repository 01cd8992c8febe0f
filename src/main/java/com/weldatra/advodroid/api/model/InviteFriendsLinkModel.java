package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link the server makes for the member to invite coworkers to the program.
 */
public class InviteFriendsLinkModel {
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }
}
