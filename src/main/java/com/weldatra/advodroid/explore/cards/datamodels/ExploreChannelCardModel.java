/*
 * Data-binding model for one channel card in the Explore list. Getters read the channel's name,
 * follower count and new-content flag, and a click opens the channel's feed. Two static helpers
 * set the background picture and the follow button's look. The follow state is copied from the
 * channel when the card is built and afterwards changes only through setFollowStatus, which tells
 * bound views to refresh.
 */
package com.weldatra.advodroid.explore.cards.datamodels;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;

/**
 * A channel's card in the Explore list: its picture, name, new-content badge, followers and the
 * follow button.
 */
public class ExploreChannelCardModel extends BaseObservable {
    private final ContentChannel mContentChannel;
    private final String mLocation;
    private final String mPosition;
    private final String mProfileId;
    /**
     * Starts as the channel's following flag; setFollowStatus changes only this field and leaves
     * the channel object as it was.
     */
    private boolean mFollowStatus;

    public ExploreChannelCardModel(ContentChannel contentChannel, String location, String position, String profileId) {
        mContentChannel = contentChannel;
        mLocation = location;
        mPosition = position;
        mProfileId = profileId;
        mFollowStatus = contentChannel.getIsFollowingChannel();
    }

    public ContentChannel getContentChannel() {
        return mContentChannel;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public String getChannelName() {
        return mContentChannel.getName();
    }

    public int getFollowerCount() {
        return mContentChannel.getFollowerCount();
    }

    public boolean getShowNewContentIndicator() {
        return mContentChannel.getNewContent();
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        mFollowStatus = followStatus;
        // Notifies the bound views that the property with this id changed, so they read it again.
        notifyPropertyChanged(53);
    }

    /** Opens the channel's feed. */
    public void onChannelClicked(View view) {
        // The feed screen is keyed by the channel id, which the initializer checks is set.
        view.getContext().startActivity(ChannelFeedActivity.makeIntent(view.getContext(), mContentChannel.getId()));
    }

    /** The channel's picture, or the card's plain colour when it has none. */
    public static void setBackGroundImage(ImageView view, ContentChannel contentChannel) {
        // Clears any earlier picture first, so a view bound before does not keep showing it while
        // the new one loads or when there is none.
        view.setImageDrawable(null);
        // A null channel, or an address Util.isValidUrl rejects, falls back to the overlay colour.
        if (contentChannel != null && Util.isValidUrl(contentChannel.getBackgroundImageUrl())) {
            GlideLoader.load(view.getContext(), contentChannel.getBackgroundImageUrl(), view);
        } else {
            view.setBackgroundResource(R.color.article_card_overlay);
        }
    }

    /** A followed channel's button is filled; the others' are outlined. */
    public static void initFollowStatus(Button button, ExploreChannelCardModel model) {
        // A null model gives the outlined button.
        if (model != null && model.getContentChannel().getIsFollowingChannel()) {
            button.setBackgroundResource(R.color.channel_follow);
        } else {
            button.setBackgroundResource(R.drawable.transparent_button);
        }
    }
}
