package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a program switches on for its posts, as its "configuration" gives it. A program that sends
 * none has everything off.
 */
public class ProgramConfiguration implements Serializable {
    @SerializedName("commenting_enabled")
    private boolean commentingEnabled;

    // new posts take comments unless their author says otherwise
    @SerializedName("commentable_by_default")
    private boolean commentableByDefault;

    @SerializedName("sharing_enabled")
    private boolean sharingEnabled;

    @SerializedName("translation_enabled")
    private boolean translationEnabled;

    // a member whose identity is unconfirmed confirms it before posting
    @SerializedName("identity_confirmation_required")
    private boolean identityConfirmationRequired;

    // likes show as a thumbs-up instead of a heart
    @SerializedName("thumbs_up_enabled")
    private boolean thumbsUpEnabled;

    public boolean isThumbsUpEnabled() {
        return thumbsUpEnabled;
    }

    public boolean isCommentingEnabled() {
        return commentingEnabled;
    }

    public boolean isCommentableByDefault() {
        return commentableByDefault;
    }

    public boolean isSharingEnabled() {
        return sharingEnabled;
    }

    public boolean isTranslationEnabled() {
        return translationEnabled;
    }

    public boolean isIdentityConfirmationRequired() {
        return identityConfirmationRequired;
    }
}
