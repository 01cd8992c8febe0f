/*
 * A plain serializable holder in which every flag has a getter and setter, and no setter checks
 * another field. The publish mode is a single int, selection, which starts at PUBLISH.
 * isPublishSelected, isScheduleSelected and isSubmitSelected each compare it with one constant,
 * and isUpdateSelected narrows publishing to posts that are not drafts. publishAllowed and
 * scheduleAllowed start true, while the *Available flags and the post's own settings start false
 * until their setters run.
 */
package com.weldatra.advodroid.submitcontent.model;

import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.io.Serializable;

/**
 * The publish settings of the post being written: which options the member's role and the program
 * offer (the *Available flags), the post's own settings (commentable, shareable, translatable),
 * how it goes out (publish now, schedule, or submit for review) and whether that choice is
 * allowed for the content as it stands. SubmitPreferenceBottomSheet shows and changes it.
 */
public class SubmissionPublishSettingsModel implements Serializable {
    /**
     * These are the values of selection. setSelection accepts any int, and a value outside these
     * three makes every is*Selected query return false.
     */
    public static final int PUBLISH = 0;
    public static final int SCHEDULE = 1;
    public static final int SUBMIT = 2;

    private boolean editPublicationAvailable;
    private boolean scheduleAvailable;
    /**
     * Only isUpdateSelected reads this here.
     */
    private boolean editingDraft;
    private boolean shareAvailable;
    private boolean commentAvailable;
    private boolean translateAvailable;
    /**
     * The post's own settings are kept apart from the *Available flags; nothing here clears them
     * when an option is not offered.
     */
    private boolean commentable;
    private boolean shareable;
    private boolean translatable;
    /**
     * Stored for the sheet; no method here reads it.
     */
    private SubmitContentType contentType;
    /**
     * Publishing now is the default mode.
     */
    private int selection = PUBLISH;
    /**
     * Whether each mode is allowed for the content. setSelection does not consult these, so a
     * SCHEDULE selection can stand while scheduleAllowed is false.
     */
    private boolean publishAllowed = true;
    private boolean scheduleAllowed = true;

    public boolean isEditPublicationAvailable() {
        return editPublicationAvailable;
    }

    public void setEditPublicationAvailable(boolean editPublicationAvailable) {
        this.editPublicationAvailable = editPublicationAvailable;
    }

    public boolean isScheduleAvailable() {
        return scheduleAvailable;
    }

    public void setScheduleAvailable(boolean scheduleAvailable) {
        this.scheduleAvailable = scheduleAvailable;
    }

    public boolean isEditingDraft() {
        return editingDraft;
    }

    public void setEditingDraft(boolean editingDraft) {
        this.editingDraft = editingDraft;
    }

    public boolean isShareAvailable() {
        return shareAvailable;
    }

    public void setShareAvailable(boolean shareAvailable) {
        this.shareAvailable = shareAvailable;
    }

    public boolean isCommentAvailable() {
        return commentAvailable;
    }

    public void setCommentAvailable(boolean commentAvailable) {
        this.commentAvailable = commentAvailable;
    }

    public boolean isTranslateAvailable() {
        return translateAvailable;
    }

    public void setTranslateAvailable(boolean translateAvailable) {
        this.translateAvailable = translateAvailable;
    }

    public boolean isCommentable() {
        return commentable;
    }

    public void setCommentable(boolean commentable) {
        this.commentable = commentable;
    }

    public boolean isShareable() {
        return shareable;
    }

    public void setShareable(boolean shareable) {
        this.shareable = shareable;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    public void setTranslatable(boolean translatable) {
        this.translatable = translatable;
    }

    public SubmitContentType getContentType() {
        return contentType;
    }

    public void setContentType(SubmitContentType contentType) {
        this.contentType = contentType;
    }

    /** PUBLISH, SCHEDULE or SUBMIT (for review). */
    public void setSelection(int selection) {
        this.selection = selection;
    }

    public boolean isPublishSelected() {
        return selection == PUBLISH;
    }

    /** Publishing a post that is already out (not a draft) updates it. */
    public boolean isUpdateSelected() {
        // Example: selection PUBLISH with editingDraft false gives true. The same selection with
        // editingDraft true, or selection SCHEDULE, gives false.
        return isPublishSelected() && !editingDraft;
    }

    public boolean isScheduleSelected() {
        return selection == SCHEDULE;
    }

    public boolean isSubmitSelected() {
        return selection == SUBMIT;
    }

    public boolean isPublishAllowed() {
        return publishAllowed;
    }

    public void setPublishAllowed(boolean publishAllowed) {
        this.publishAllowed = publishAllowed;
    }

    public boolean isScheduleAllowed() {
        return scheduleAllowed;
    }

    public void setScheduleAllowed(boolean scheduleAllowed) {
        this.scheduleAllowed = scheduleAllowed;
    }
}
