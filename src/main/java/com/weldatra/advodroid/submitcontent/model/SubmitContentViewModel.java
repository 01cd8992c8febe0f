package com.weldatra.advodroid.submitcontent.model;

import android.util.Pair;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * What the member is posting on the submit screen: its type, text, link or files, channels and
 * publish settings. It is kept as the in-progress draft and handed to the submit job.
 */
public class SubmitContentViewModel implements Serializable {
    public SubmitContentType mContentType = SubmitContentType.LINK;
    public boolean isEditMode;
    public String contentId;
    /** "published", "update", "draft", "archived" or "scheduled"; null lets the role decide. */
    public String publicationState;
    public String mTitleText;
    public String mDescriptionText;
    public String mLinkUrl;
    public String mLinkPreviewImageUrl;
    public String mBackgroundColor;
    public List<String> mSelectedContentPaths = new ArrayList<>();
    /** An article's text (HTML), as its editor handed it back. */
    public String htmlContent;
    /** An article's uploaded images: each file on the device with its link; not kept in a draft. */
    public transient List<Pair<String, String>> mSelectedContentPathsWithCndPath = new ArrayList<>();
    public List<String> mContentChannelIds = new ArrayList<>();
    public List<ContentChannel> mContentChannels = new ArrayList<>();
    public List<String> mChannelNames = new ArrayList<>();
    public boolean canChangeChannels = true;
    public boolean commentable;
    public boolean shareable;
    public boolean translatable;
    /** The post settings' choice: publish now, or not yet (submit for review, or schedule, which gives no time). */
    public boolean publishNow = true;
    /** The picked photos with their picker items, so a restored draft selects them again. */
    public ArrayList<ImageModel> selectedMedia = new ArrayList<>();
    /** A line under the media: "Multiple images" for several photos, or the post's date. */
    public String subtitle;
    public String titleHint;
    public String descriptionHint;
    /** Where the edited post's media is from and when ("Video from 5 Mar"). */
    public String sourceLabel;

    public SubmitContentType getContentType() {
        return mContentType;
    }

    public void setContentType(SubmitContentType contentType) {
        mContentType = contentType;
    }

    /** Drops the picked files and photos; the text, channels and settings stay. */
    public void reset() {
        mSelectedContentPaths.clear();
        selectedMedia.clear();
    }

    /** The post as its upload job takes it. */
    public SubmitContentModel getSubmissionModel() {
        return new SubmitContentModel(this);
    }

    public boolean hasChannels() {
        return !mContentChannelIds.isEmpty();
    }

    public void clearChannels() {
        mContentChannelIds.clear();
        mContentChannels.clear();
        mChannelNames.clear();
    }

    /** Null entries are skipped. */
    public void setContentChannels(List<ContentChannel> channels) {
        if (channels == null) {
            return;
        }
        for (ContentChannel channel : channels) {
            if (channel != null) {
                mContentChannels.add(channel);
                mContentChannelIds.add(channel.getId());
                mChannelNames.add(channel.getName());
            }
        }
    }

    public boolean hasChanges() {
        return StringUtils.isNotBlank(mTitleText) || StringUtils.isNotBlank(mDescriptionText)
                || StringUtils.isNotBlank(mLinkUrl) || !mSelectedContentPaths.isEmpty();
    }

    /**
     * A link needs a valid url; photos and videos need their files still on the device; a note or
     * an article needs its text.
     */
    public boolean isReadyToSubmit() {
        switch (mContentType) {
            case LINK:
                return mLinkUrl != null && Util.isValidUrl(mLinkUrl);
            case IMAGE:
            case MULTIIMAGE:
            case VIDEO:
                if (mSelectedContentPaths.isEmpty()) {
                    return false;
                }
                for (String path : mSelectedContentPaths) {
                    if (!new File(path).exists()) {
                        return false;
                    }
                }
                return true;
            default:
                return StringUtils.isNotBlank(mDescriptionText) || StringUtils.isNotBlank(htmlContent);
        }
    }

    public boolean isPublishable() {
        return isReadyToSubmit();
    }

    /** True when the title, the description or the channels differ from the post's. */
    public boolean isChangedFrom(FeedResponse.Feed feed) {
        return !Objects.equals(StringUtils.defaultString(mTitleText), StringUtils.defaultString(feed.getTitle()))
                || !Objects.equals(StringUtils.defaultString(mDescriptionText), StringUtils.defaultString(feed.getDescription()))
                || !mContentChannelIds.equals(feed.getContentChannelIds());
    }
}
