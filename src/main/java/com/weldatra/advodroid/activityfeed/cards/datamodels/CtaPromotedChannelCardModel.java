/*
 * Binds one channel's follow card. The constructor injects the job manager, takes the channel id
 * from the feed item's subject id, and loads the stored channel for its follower count. Tapping
 * follow flips the local state at once, notifies bound views, and queues a background job that
 * carries the new state and a tracking event. The other helpers open the channel's feed or load
 * the card picture.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

/**
 * A card that invites the member to follow a channel: the channel's picture, the card's title, the
 * channel's followers and the follow button.
 */
public class CtaPromotedChannelCardModel extends BaseCardModel {
    @Inject
    ApiJobManager mApiJobManager;

    private final FeedResponse.Feed mFeedItem;
    /**
     * Read once in the constructor. It is null when no channel with that id is stored, and
     * getFollowerCount turns that case into zero.
     */
    private final ContentChannel mChannel;
    private boolean mFollowStatus;

    public CtaPromotedChannelCardModel(FeedResponse.Feed feedItem, boolean following) {
        // Injection runs before anything else, so mApiJobManager is set by the time followChannel
        // queues a job.
        WeldaTraApplication.getInstance().component().inject(this);
        mFeedItem = feedItem;
        mFollowStatus = following;
        mChannelId = feedItem.getAttributes().getSubjectId();
        mChannel = ContentChannelDAO.getContentChannel(WeldaTraApplication.getInstance(), mChannelId);
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public String getTitleText() {
        return mFeedItem.getAttributes().getTitle();
    }

    public int getFollowerCount() {
        return mChannel != null ? mChannel.getFollowerCount() : 0;
    }

    /** Opens the channel's feed. */
    public void openChannel(View view, CtaPromotedChannelCardModel model) {
        view.getContext().startActivity(ChannelFeedActivity.makeIntent(view.getContext(), model.getChannelId()));
    }

    /** Follows the channel, or unfollows it when followed. */
    public void followChannel(TextView label, CtaPromotedChannelCardModel model) {
        // The status is flipped before the event and job are built, so both carry the new state. A
        // card showing followed sends the unfollow event name and false to the job.
        model.mFollowStatus = !model.mFollowStatus;
        model.notifyPropertyChanged(53);
        FeedTrackEvent event = new FeedTrackEvent(model.getCardLocation())
                .setEventName(model.mFollowStatus ? "ADV:ChannelCard:follow" : "ADV:ChannelCard:unfollow")
                .setContentChannelId(model.getChannelId())
                .setFeedItemId(model.mFeedItem.getFeedItemId());
        WeldaTraApplication application = WeldaTraApplication.getInstance();
        // The session and membership ids are read from the shared state at tap time, not when the
        // card was made.
        mApiJobManager.addJobInBackground(new FollowChannelJob(model.getChannelId(), StateManager.getSessionId(application),
                StateManager.getCurrentProgramMembershipId(application), model.mFollowStatus, true, event));
    }

    /** The card's picture with a spinner until it loads, or the plain colour when there is none. */
    public static void setBackGroundImage(ImageView background, ImageView overlay, final ProgressBar loading,
                                          CtaPromotedChannelCardModel model) {
        // Cleared first so no earlier picture shows on this view while the new one loads or when
        // there is none.
        background.setImageDrawable(null);
        String url = model != null ? model.mFeedItem.getBackgroundImageUrl() : null;
        if (Util.isValidUrl(url)) {
            loading.setVisibility(View.VISIBLE);
            // The overlay colour stands in while loading, and the listener hides the spinner once
            // its onResult runs.
            GlideLoader.load(background.getContext(), url, R.color.article_card_overlay, background, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    loading.setVisibility(View.GONE);
                }
            });
        } else {
            loading.setVisibility(View.GONE);
            background.setImageResource(R.color.primary);
        }
    }
}
