/*
 * Gson model of a post's reactions. Each Reaction carries who reacted (profile id, name, job
 * title, avatar), and every field stays null when its key is missing.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The members who reacted to a post.
 */
public class ReactionsResponse {
    /**
     * Starts empty, so an answer without "reactions" yields an empty list; a JSON null in that key
     * sets it to null instead.
     */
    @SerializedName("reactions")
    private List<Reaction> reactions = new ArrayList<>();

    public List<Reaction> getReactions() {
        return reactions;
    }

    /**
     * One member's reaction.
     */
    public static class Reaction {
        /**
         * The reacting member's profile id, the value a caller would pass to open that member's
         * profile.
         */
        @SerializedName("profile_id")
        private String profileId;

        @SerializedName("name")
        private String name;

        @SerializedName("job_title")
        private String jobTitle;

        @SerializedName("avatar_url")
        private String avatarUrl;

        public String getProfileId() {
            return profileId;
        }

        public String getName() {
            return name;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
