/*
 * Models a page of feed posts as Gson maps it: a list under data, each post a Feed whose content
 * sits in a nested Attributes, with its like count in ReactionCounts. Several getters turn a null
 * list into a new empty one, so callers can loop without null checks, but adding to such a list
 * changes nothing in the post. A page is checked with isValidFeedResponse and each post with
 * isValidFeedObject. A post whose attributes came in as null needs initializeFeedItem before the
 * getters that reach into attributes, because those getters do no null check.
 */
package com.weldatra.advodroid.api.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.api.model.feed.Acknowledgement;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of posts as the server answers it.
 */
public class FeedResponse {
    /**
     * Starts as an empty list, so a page without data reads as valid and empty; it is null only
     * when the parsed JSON sets it to null.
     */
    @SerializedName("data")
    private List<Feed> feedItems = new ArrayList<>();

    /**
     * Returns the stored list itself, so any edits to it show in the page.
     */
    public List<Feed> getFeedItems() {
        return feedItems;
    }

    /** A page the app can read: it has a list of posts, which may be empty. */
    public boolean isValidFeedResponse() {
        // False only for a null list; an empty page passes.
        return feedItems != null;
    }

    /**
     * One post of a feed: where it is from and how to share it; its content (title, text, the
     * member's like and bookmark) is in its attributes.
     */
    public static class Feed implements Serializable {
        @SerializedName("id")
        private String id;

        /**
         * May be absent; initializeFeedItem then copies id into it.
         */
        @SerializedName("feed_item_id")
        private String feedItemId;

        @SerializedName("type")
        private String type;

        /**
         * Kept as the server's string and never parsed here; isValidFeedObject requires it to be
         * non-blank.
         */
        @SerializedName("published_at")
        private String publishedAt;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("is_currently_featured")
        private boolean isCurrentlyFeatured;

        @SerializedName("background_image_url")
        private String backgroundImageUrl;

        @SerializedName("source_name")
        private String sourceName;

        @SerializedName("source_image_url")
        private String sourceImageUrl;

        @SerializedName("author_profile_id")
        private String authorProfileId;

        @SerializedName("source_url")
        private String sourceUrl;

        @SerializedName("source_type")
        private String sourceType;

        /**
         * May be blank; getContentHost then takes the host from linkUrl.
         */
        @SerializedName("content_host")
        private String contentHost;

        @SerializedName("link_url")
        private String linkUrl;

        @SerializedName("short_url")
        private String shortUrl;

        @SerializedName("sharing_url")
        private String sharingUrl;

        @SerializedName("uniquified_original_url")
        private String uniquifiedOriginalUrl;

        @SerializedName("text_to_share")
        private String textToShare;

        @SerializedName("can_share")
        private boolean canShare;

        @SerializedName("commentable")
        private boolean commentable;

        /**
         * A string, not a number, as the server sends it.
         */
        @SerializedName("comment_count")
        private String commentCount;

        /**
         * A JSON null replaces the empty default; both getters below treat null as no networks.
         */
        @SerializedName("shared_to_social_networks")
        private List<String> sharedToSocialNetworks = new ArrayList<>();

        /**
         * Starts non-null, but a JSON null overrides it. The title, description and reaction
         * getters dereference it, so such a post needs initializeFeedItem first.
         */
        @SerializedName("attributes")
        private Attributes attributes = new Attributes();

        @SerializedName("acknowledge_label")
        private String acknowledgeLabel;

        @SerializedName("translatable")
        private boolean translatable;

        @SerializedName("content_channel_ids")
        private List<String> contentChannelIds = new ArrayList<>();

        /**
         * Has no default, so it is null when the server leaves it out, and readers must check
         * before use.
         */
        @SerializedName("publication_settings")
        private PublicationSettings publicationSettings;

        /**
         * Has no SerializedName, so Gson matches it by its field name; the app sets it through
         * setLastViewedFeedItemId.
         */
        private String lastViewedFeedItemId;

        /**
         * Not one of the server's named keys; it is not transient, so Java serialisation carries
         * it with the post.
         */
        private String backgroundImageUri;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return attributes.getTitle();
        }

        public void setTitle(String title) {
            attributes.title = title;
        }

        public String getDescription() {
            return attributes.getDescription();
        }

        public void setDescription(String description) {
            attributes.description = description;
        }

        public List<String> getContentChannelIds() {
            return contentChannelIds;
        }

        public void setContentChannelIds(List<String> contentChannelIds) {
            this.contentChannelIds = contentChannelIds;
        }

        public PublicationSettings getPublicationSettings() {
            return publicationSettings;
        }

        public String getFeedItemId() {
            return feedItemId;
        }

        public String getType() {
            return type;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public boolean getIsCurrentlyFeatured() {
            return isCurrentlyFeatured;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        /** Where the card's picture was saved on the device, for sharing it. */
        public void setBackgroundImageUri(String backgroundImageUri) {
            this.backgroundImageUri = backgroundImageUri;
        }

        public String getBackgroundImageUri() {
            return backgroundImageUri;
        }


        public String getSourceName() {
            return sourceName;
        }

        /** The profile of the member who posted it; null for posts from outside sources. */
        public String getAuthorProfileId() {
            return authorProfileId;
        }

        public String getSourceImageUrl() {
            return sourceImageUrl;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSourceType() {
            return sourceType;
        }

        /** The host the post's link points to, when the server does not name it. */
        public String getContentHost() {
            if (StringUtils.isBlank(contentHost) && StringUtils.isNotBlank(linkUrl)) {
                return Uri.parse(linkUrl).getHost();
            }
            return contentHost;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public String getSharingUrl() {
            return sharingUrl;
        }

        public String getUniquifiedOriginalUrl() {
            return uniquifiedOriginalUrl;
        }

        public String getTextToShare() {
            return textToShare;
        }

        public boolean getCanShare() {
            return canShare;
        }

        public boolean getCommentable() {
            return commentable;
        }

        public String getCommentCount() {
            return commentCount;
        }

        /** Whether the member shared the post to a social network from the app. */
        public boolean isSharedToSocialNetworks() {
            // A null list and an empty list both read as not shared.
            return sharedToSocialNetworks != null && !sharedToSocialNetworks.isEmpty();
        }

        /** The social networks the member shared the post to. */
        public List<String> getSharedToSocialNetworks() {
            // The empty list given for null is new on each call and is not stored, so adding to it
            // leaves the post unchanged.
            return sharedToSocialNetworks != null ? sharedToSocialNetworks : new ArrayList<>();
        }

        public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
            this.sharedToSocialNetworks = sharedToSocialNetworks;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public ReactionCounts getReactionCounts() {
            return attributes.getReactionCounts();
        }


        public void setLastViewedFeedItemId(String lastViewedFeedItemId) {
            this.lastViewedFeedItemId = lastViewedFeedItemId;
        }

        /** The acknowledge button's label while the member's acknowledgement is still owed. */
        public String getAcknowledgeLabel() {
            return acknowledgeLabel;
        }

        /** The post asks the member to acknowledge it. */
        public boolean showAcknowledgeButton() {
            // True whenever the server sent an acknowledgement object, whether the member has
            // acknowledged or not.
            return attributes.getAcknowledgement() != null;
        }

        /** ...and the member has not yet. */
        public boolean enableAcknowledgeButton() {
            // True only while that object has no acknowledgedAt; once it is set, the button is
            // still shown but is off.
            return showAcknowledgeButton() && attributes.getAcknowledgement().getAcknowledgedAt() == null;
        }

        public boolean isTranslatable() {
            return translatable;
        }

        public boolean isPublished() {
            // An exact, case-sensitive match; a null or any other state reads as not published.
            // The display text in publicationStateString is not consulted.
            return "published".equals(attributes.getPublicationState());
        }

        /** A post the app can show: it has an id, a type and a publication time. */
        public boolean isValidFeedObject() {
            // All three must hold, and a value that is only whitespace counts as missing.
            return StringUtils.isNotBlank(id) && StringUtils.isNotBlank(type) && StringUtils.isNotBlank(publishedAt);
        }

        /** Fills what the server may leave out: a post's feed item id is its own id by default. */
        public void initializeFeedItem() {
            // A blank value, not only null, triggers the copy, so an empty feed_item_id becomes
            // the id. A second call changes nothing more.
            if (StringUtils.isBlank(feedItemId)) {
                feedItemId = id;
            }
            // Restores the default that a JSON null overwrote, so the getters that go through
            // attributes can run.
            if (attributes == null) {
                attributes = new Attributes();
            }
        }

        /** Whether members may comment on, share and translate the post. */
        public static class PublicationSettings implements Serializable {
            /**
             * Public fields read straight from the publication_settings object. Feed's own
             * commentable and translatable keys are separate fields and are not kept in step with
             * these.
             */
            @SerializedName("commentable")
            public boolean commentable;

            @SerializedName("shareable")
            public boolean shareable;

            @SerializedName("translatable")
            public boolean translatable;
        }

        /**
         * The post's content and the member's relation to it.
         */
        public static class Attributes implements Serializable {
            @SerializedName("id")
            private String id;

            @SerializedName("title")
            private String title;

            @SerializedName("description")
            private String description;

            @SerializedName("image_orientation")
            private String imageOrientation;

            @SerializedName("sub_type")
            private String subType;

            @SerializedName("subject_id")
            private String subjectId;

            @SerializedName("question_type")
            private String questionType;

            @SerializedName("border_color")
            private String borderColor;

            /**
             * Has no SerializedName; the app sets it through setSubmitContentViewModel, though
             * Gson would still match a key with exactly this name.
             */
            private SubmitContentViewModel submitContentViewModel;

            @SerializedName("help_text")
            private String helpText;

            /**
             * A JSON null overrides this default; getOptions then returns a new empty list.
             */
            @SerializedName("options")
            private List<String> options = new ArrayList<>();

            @SerializedName("required")
            private boolean required;

            @SerializedName("button_text")
            private String buttonText;

            /**
             * Has no default, so it is null when absent, and getQuestions then returns a new empty
             * list each call, so additions to that list are lost.
             */
            @SerializedName("questions")
            private List<QuestionModel> questions;

            /**
             * Nested posts of the same Feed type; initializeFeedItem on the outer post does not
             * reach them.
             */
            @SerializedName("items")
            private List<Feed> items;

            @SerializedName("content_type")
            private SubmitContentType contentType;

            /**
             * Null when the post asks for no acknowledgement; showAcknowledgeButton and
             * enableAcknowledgeButton both test it.
             */
            @SerializedName("acknowledgement")
            private Acknowledgement acknowledgement;

            @SerializedName("shareable_image_urls")
            private List<String> shareableImageUrls = new ArrayList<>();

            @SerializedName("is_translated")
            private boolean translated;

            /**
             * Text for display, separate from publication_state, which is the field isPublished
             * compares.
             */
            @SerializedName("publication_state_string")
            private String publicationStateString;

            @SerializedName("publication_state")
            private String publicationState;

            /**
             * A second can_share key inside attributes, separate from Feed's own; each getter
             * reads only its own field.
             */
            @SerializedName("can_share")
            private boolean canShare;

            @SerializedName("is_bookmarked")
            private boolean isBookmarked;

            @SerializedName("is_liked")
            private boolean isLiked;

            @SerializedName("is_viewed")
            private boolean isViewed;

            /**
             * Defaults to zero counts, but a JSON null or setReactionCounts(null) leaves it null,
             * and Feed.getReactionCounts passes that null on.
             */
            @SerializedName("reaction_counts")
            private ReactionCounts reactionCounts = new ReactionCounts();

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImageOrientation() {
                return imageOrientation;
            }

            public String getSubType() {
                return subType;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getQuestionType() {
                return questionType;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = borderColor;
            }

            /** The draft this post stands for on the submit screen (an unsent post has no id). */
            public SubmitContentViewModel getSubmitContentViewModel() {
                return submitContentViewModel;
            }

            public void setSubmitContentViewModel(SubmitContentViewModel submitContentViewModel) {
                this.submitContentViewModel = submitContentViewModel;
            }

            public String getHelpText() {
                return helpText;
            }

            /** A question's answers to pick from. */
            public List<String> getOptions() {
                return options != null ? options : new ArrayList<>();
            }

            /** The onboarding card's questions. */
            public List<QuestionModel> getQuestions() {
                return questions != null ? questions : new ArrayList<>();
            }

            /** The carousel card's own cards. */
            public List<Feed> getItems() {
                return items != null ? items : new ArrayList<>();
            }

            public SubmitContentType getContentType() {
                return contentType;
            }

            public Acknowledgement getAcknowledgement() {
                return acknowledgement;
            }

            public List<String> getShareableImageUrls() {
                return shareableImageUrls != null ? shareableImageUrls : new ArrayList<>();
            }

            public boolean isTranslated() {
                return translated;
            }

            /** The publication state as the member reads it (for a post not yet published). */
            public String getPublicationStateString() {
                return publicationStateString;
            }

            /** The label of a card's own button (the welcome video's, say). */
            public String getButtonText() {
                return buttonText;
            }

            /** Whether a question must be answered to be saved. */
            public boolean getRequired() {
                return required;
            }

            public String getPublicationState() {
                return publicationState;
            }

            public boolean getCanShare() {
                return canShare;
            }

            public boolean getIsBookmarked() {
                return isBookmarked;
            }

            /**
             * Changes only this local copy; nothing here tells the server.
             */
            public void setIsBookmarked(boolean isBookmarked) {
                this.isBookmarked = isBookmarked;
            }

            public boolean getIsLiked() {
                return isLiked;
            }

            public void setIsLiked(boolean isLiked) {
                this.isLiked = isLiked;
            }

            public boolean getIsViewed() {
                return isViewed;
            }

            public void setIsViewed(boolean isViewed) {
                this.isViewed = isViewed;
            }

            public ReactionCounts getReactionCounts() {
                return reactionCounts;
            }

            public void setReactionCounts(ReactionCounts reactionCounts) {
                this.reactionCounts = reactionCounts;
            }
        }

        /**
         * How many members reacted to the post.
         */
        public static class ReactionCounts implements Serializable {
            /**
             * Zero when the key is missing.
             */
            @SerializedName("likes")
            private int likes;

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }
        }
    }
}
