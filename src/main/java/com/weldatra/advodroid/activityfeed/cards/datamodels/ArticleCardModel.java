/*
 * Holds the texts a post card shows, filled once when the card is built, along with the feed item
 * for data binding. Some setters notify bound views of the change and others only store the value.
 * Two static helpers bind the read-more description and the attribution line to their views.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;
import android.widget.TextView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.ReadMoreTextView;

import org.apache.commons.lang3.StringUtils;

/**
 * A post's card: the texts its layout shows, taken from the post when the card is made.
 */
public class ArticleCardModel extends BaseCardModel {
    /**
     * Public so the initializers can set it without a change notice. It is null until then, which
     * getIsViewed and initReadMore allow for; setReactionCounts needs it set.
     */
    public FeedResponse.Feed mFeedItem;
    protected String mTitleText;
    protected String mDescriptionText;
    protected String mFeedSourceText;
    protected String mPublishedAtText;
    protected String mAttributionText;
    protected String mPosition;
    protected String mProfileId;

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(FeedResponse.Feed feedItem) {
        mFeedItem = feedItem;
        notifyPropertyChanged(46);
    }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(String titleText) {
        mTitleText = titleText;
        notifyPropertyChanged(117);
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        mDescriptionText = descriptionText;
    }

    public String getFeedSourceText() {
        return mFeedSourceText;
    }

    public void setFeedSourceText(String feedSourceText) {
        mFeedSourceText = feedSourceText;
    }

    public String getPublishedAtText() {
        return mPublishedAtText;
    }

    public void setPublishedAtText(String publishedAtText) {
        mPublishedAtText = publishedAtText;
        notifyPropertyChanged(94);
    }

    public String getAttributionText() {
        return mAttributionText;
    }


    public boolean getIsViewed() {
        // A card with no feed item counts as not viewed.
        return mFeedItem != null && mFeedItem.getAttributes().getIsViewed();
    }

    /** The like count changed on the post; the card shows it again. */
    public void setReactionCounts(int likes) {
        // Writes the new count into the feed item itself, then notifies under the same property id
        // as setFeedItem so views bound to the item refresh.
        mFeedItem.getAttributes().getReactionCounts().setLikes(likes);
        notifyPropertyChanged(46);
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public void setProfileId(String profileId) {
        mProfileId = profileId;
    }

    /** The description, cut to a few lines with 'read more' for this card. */
    public static void initReadMore(ReadMoreTextView view, ArticleCardModel model) {
        if (model == null || model.mFeedItem == null) {
            return;
        }
        // The view is reset with this card's tracking data before the text goes in, so its
        // read-more state starts fresh for each card bound to it.
        view.resetViewState(new ReadMoreTextView.TrackData(model.getCardLocation(), model.mFeedItem.getFeedItemId(),
                model.mFeedItem.getId(), model.getProfileId(), model.getChannelId(), model.getPosition()));
        view.setText(model.getDescriptionText());
    }

    /** The attribution line: shown, with its text, only when there is one. */
    public static void setFeaturedIconColor(TextView view, String attributionText) {
        view.setText(attributionText);
        // Blank covers null, empty and whitespace-only text. Such a line is hidden with GONE, so
        // it takes no space in the layout.
        view.setVisibility(StringUtils.isBlank(attributionText) ? View.GONE : View.VISIBLE);
    }
}
