/*
 * Turns taps on a feed card's action bar into local state changes, tracking events, UI updates and
 * background jobs. Each public click method first passes gates such as the shared EventQueue, a
 * network check or UserUtils.canPerformUserAction. It then edits the FeedResponse.Feed in place
 * and logs a FeedTrackEvent built from the channel, location and profile ids held by the handler.
 * Finally it either starts another activity or posts an UpdateFeedItemEvent and queues a like or
 * bookmark job. Overflow and share taps share one path that records a background image path from
 * the card, caches the item in the Lru cache and sets it as the feed item to restore.
 */
package com.weldatra.advodroid.customviews;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.percent.PercentRelativeLayout;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.FeedDataUtil;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles like, comment, share, bookmark and overflow action clicks on feed items.
 * Appropriately triggers UI animation, tracking and api jobs to update counts
 */

public class SCActionClickHandler {

    //Injected
    @Inject  ApiJobManager mApiJobManager;
    /**
     * Receives the restore feed id whenever the overflow or share path runs.
     */
    @Inject  CacheManager mCacheManager;
    /**
     * Gate for taps: like and comments use the CLICK key, while the card-opening paths use
     * CARD_CLICK; a click method does nothing when trigger returns false.
     */
    @Inject  EventQueue mEventQueue;

    /**
     * Copied into every tracking event and job; the unbookmark event falls back to the item's
     * subject id when this is null.
     */
    private String mContentChannelId;
    private String mLocation;
    private String mProfileId;
    /**
     * Passed as the last argument of every UpdateFeedItemEvent this handler posts.
     */
    private boolean mNotifyUpdate;

    public SCActionClickHandler(String contentChannelId, String location, String profileId, boolean notifyUpdate) {

        // The component fills the three @Inject fields before the other fields are set, so they
        // are ready before any click method can run.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(SCActionClickHandler.this);
        mContentChannelId = contentChannelId;
        mLocation = location;
        mProfileId = profileId;
        mNotifyUpdate = notifyUpdate;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getProfileId() {
        return mProfileId;
    }

    /**
     * v must be a LikeButton or the cast fails. The button is toggled first and its new state
     * decides the direction of the count change. The action bar is then redrawn, an
     * UpdateFeedItemEvent carries a JSON string of the updated item, and a LikeContentJob is
     * queued with the new liked state.
     */
    public void onLikeButtonClicked(View v, ScBottomActionBar scBottomActionBar, int pos) {
        if (mEventQueue.trigger(EventQueue.CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKE)) {

            LikeButton likeButton = (LikeButton) v;
            likeButton.toggleLike();
            boolean like = likeButton.isliked();
            // Read before the branch; the pre-increment or pre-decrement stores the adjusted
            // value, e.g. 5 becomes 6 on like and 4 on unlike. The reported reaction count is read
            // after that change.
            int likeCount = scBottomActionBar.mFeedItem.getAttributes().getReactionCounts().getLikes();
            if (like) {
                scBottomActionBar.mFeedItem.getAttributes().getReactionCounts().setLikes(++likeCount);
                scBottomActionBar.mFeedItem.getAttributes().setIsLiked(true);
                FeedTrackEvent feedTrackEvent = new FeedTrackEvent()
                        .setLocation(mLocation)
                        .setEventName("ADV:Reaction:tap")
                        .setContentId(scBottomActionBar.mFeedItem.getId())
                        .setFeedItemId(scBottomActionBar.mFeedItem.getFeedItemId())
                        .setContentChannelId(mContentChannelId)
                        .setPosition(String.valueOf(pos))
                        .setProfileId(mProfileId)
                        .setReactionType("like")
                        .setReactionCount(String.valueOf(FeedDataUtil.getReactionCount(scBottomActionBar.mFeedItem)));
                CommonTrackingUtil.trackFeedEvent(feedTrackEvent);

            } else {
                scBottomActionBar.mFeedItem.getAttributes().getReactionCounts().setLikes(--likeCount);
                scBottomActionBar.mFeedItem.getAttributes().setIsLiked(false);

                FeedTrackEvent feedTrackEvent = new FeedTrackEvent()
                        .setLocation(mLocation)
                        .setEventName("ADV:Reaction:tap")
                        .setContentId(scBottomActionBar.mFeedItem.getId())
                        .setFeedItemId(scBottomActionBar.mFeedItem.getFeedItemId())
                        .setContentChannelId(mContentChannelId)
                        .setPosition(String.valueOf(pos))
                        .setProfileId(mProfileId)
                        .setReactionType("unlike")
                        .setReactionCount(String.valueOf(FeedDataUtil.getReactionCount(scBottomActionBar.mFeedItem)));

                CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
            }
            // Redraws the bar from the value just stored on the item.
            scBottomActionBar.setReactionCounts(scBottomActionBar.mFeedItem.getAttributes().getReactionCounts().getLikes());
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(scBottomActionBar.mFeedItem), mNotifyUpdate));
            mApiJobManager.addJobInBackground(new LikeContentJob(StateManager.getCurrentProgramId(likeButton.getContext()), StateManager.getSessionId(likeButton.getContext()), scBottomActionBar.mFeedItem.getAttributes().getId(), like, JsonUtil.objToString(scBottomActionBar.mFeedItem), pos, mLocation, mProfileId, mContentChannelId));
        }
    }

    /**
     * Goes through the same path as share, but with the overflow menu dialog type and without the
     * network or permission check.
     */
    public void onOverFlowMenuClicked(View v,FeedResponse.Feed dataitem, PercentRelativeLayout cardImageView, int pos) {

        processImageClick(v,dataitem,cardImageView, ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU,String.valueOf(pos));

    }


    /**
     * Needs a network connection and the SHARE permission. The icon switches to the shared look
     * only for items not yet shared to social networks.
     */
    public void onShareClicked(View v,FeedResponse.Feed dataitem, PercentRelativeLayout cardImageView, int pos) {

        if (Util.isConnectedToNetwork(v.getContext(), true, false) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.SHARE)) {
            if (!dataitem.isSharedToSocialNetworks()) {
                ImageView shareButton = (ImageView)v;
                shareButton.setImageResource(R.drawable.ic_shared);
            }
            processImageClick(v,dataitem,cardImageView, ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER,String.valueOf(pos));
        }
    }

    /**
     * Runs only when the CARD_CLICK gate accepts. getImageFromView starts the activity first;
     * processFeedImageCache and setRestoreFeedId run after it.
     */
    private void processImageClick(View v,FeedResponse.Feed dataitem, PercentRelativeLayout cardImageView, ApplicationConstants.BottomSheetDialogType bottomSheetDialogType, String pos) {
        if (mEventQueue.trigger(EventQueue.CARD_CLICK)) {
            getImageFromView(dataitem, cardImageView, bottomSheetDialogType, pos);

            processFeedImageCache(dataitem);

            mCacheManager.setRestoreFeedId(dataitem.getAttributes().getId());
        }
    }

    /**
     * Re-caches the feed item under its id
     */
    private void processFeedImageCache(FeedResponse.Feed feedItem) {
        // Items with a blank attributes id are not cached here.
        if(!StringUtils.isBlank(feedItem.getAttributes().getId())) {

            Cache.getInstance().getLru().remove(feedItem.getAttributes().getId());
            Cache.getInstance().getLru().put(feedItem.getAttributes().getId(), feedItem);
        }
    }

    /**
     * Finds the card's ImageView with id background, trying the parent of itemView first and then
     * the grandparent, and stores the path from Util.setBackgroundImagePath on the item when one
     * is found. It then logs a ShareButton tap for both dialog types. It builds a
     * ShareIntentBlankActivity intent with the dialog type, caches the item under its attributes
     * id, sets the restore id and starts the activity.
     */
    private void getImageFromView(FeedResponse.Feed dataitem, PercentRelativeLayout itemView, ApplicationConstants.BottomSheetDialogType bottomSheetDialogType, String pos) {
        // itemView must have a parent and a grandparent that are Views, or these casts fail.
        View parent = (View)itemView.getParent();
        View grandparent = (View)parent.getParent();
        ImageView cardImageView = (ImageView) parent.findViewById(R.id.background);
        if (cardImageView == null) {
            cardImageView = (ImageView) grandparent.findViewById(R.id.background);
        }
        if (cardImageView != null) {
            dataitem.setBackgroundImageUri(Util.setBackgroundImagePath(WeldaTraApplication.getInstance().getApplicationContext(), cardImageView, dataitem.getFeedItemId()));
        }

        FeedTrackEvent feedTrackEvent = new FeedTrackEvent(mLocation, "ADV:ShareButton:tap", dataitem.getId(), dataitem.getFeedItemId(), mContentChannelId, null, String.valueOf(pos), mProfileId);
        CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        Intent i = ShareIntentBlankActivity.makeIntent(itemView.getContext(), dataitem.getId(), mContentChannelId, bottomSheetDialogType, mLocation, String.valueOf(pos), mProfileId);
        Cache.getInstance().getLru().put(dataitem.getAttributes().getId(), dataitem);

        mCacheManager.setRestoreFeedId(dataitem.getAttributes().getId());
        itemView.getContext().startActivity(i);
    }


    /**
     * Opens the likes list only when online, the CARD_CLICK gate accepts and LIKES_LIST is
     * allowed. The likes count is passed as text, and the profile id comes from StateManager
     * rather than from mProfileId.
     */
    public void onLikesCountClicked(View v,FeedResponse.Feed dataitem) {
        if (Util.isConnectedToNetwork(v.getContext(), true, false)) {
            if (mEventQueue.trigger(EventQueue.CARD_CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKES_LIST)) {
                Intent i = ContentListActivity.makeIntent(v.getContext(),
                        dataitem.getFeedItemId(),
                        dataitem.getId(),
                        ApplicationConstants.ContentListType.LIKE,
                        String.valueOf(dataitem.getReactionCounts().getLikes()), StateManager.getProfileId(v.getContext()));
                v.getContext().startActivity(i);
            }
        }
    }

    /**
     * Toggles the item's bookmark flag with no click gate, network or permission check in this
     * method. The icon fades out with fade_out, and the new drawable is set when the fade ends:
     * bookmark_on after bookmarking, bookmark after removing, tinted with wallBackgroundColor. The
     * new state, !previous, goes to the BookmarkContentJob, and the item's JSON goes out in an
     * UpdateFeedItemEvent.
     */
    public void onBookmarkClicked(final View iv_cardBackground, FeedResponse.Feed dataitem, final int wallBackgroundColor, int pos) {
        boolean previous;
        Drawable drawable;
        previous = dataitem.getAttributes().getIsBookmarked();
        Animation animation = AnimationUtils.loadAnimation(iv_cardBackground.getContext(), R.anim.fade_out);
        iv_cardBackground.startAnimation(animation);
        FeedTrackEvent feedTrackEvent;
        if (!previous) {
            dataitem.getAttributes().setIsBookmarked(true);
            drawable = ContextCompat.getDrawable(iv_cardBackground.getContext(), R.drawable.bookmark_on);
            feedTrackEvent = new FeedTrackEvent(mLocation, "ADV:Bookmark:tap", dataitem.getId(), dataitem.getFeedItemId(), mContentChannelId, null, String.valueOf(pos), mProfileId);
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        } else {
            dataitem.getAttributes().setIsBookmarked(false);
            drawable = ContextCompat.getDrawable(iv_cardBackground.getContext(), R.drawable.bookmark);
            // Only this event falls back to the item's subject id, or to null when attributes are
            // null, when no channel id was given.
            feedTrackEvent =  new FeedTrackEvent(mLocation, "ADV:Unbookmark:tap", dataitem.getId(), dataitem.getFeedItemId(),  mContentChannelId == null ? ((dataitem.getAttributes() == null ? null : dataitem.getAttributes().getSubjectId()) ) : mContentChannelId, null, String.valueOf(pos), mProfileId);
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        }

        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        UIUtil.tintDrawable(drawable.mutate(), wallBackgroundColor);
        final Drawable bookmarkDrawable = drawable;

        // The listener is added after startAnimation; a view animation advances during later draw
        // passes, so the end callback still fires and swaps in the tinted icon.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ImageView)iv_cardBackground).setImageDrawable(bookmarkDrawable);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(dataitem), mNotifyUpdate));
        // pos goes to this job as a String, while LikeContentJob takes an int.
        mApiJobManager.addJobInBackground(new BookmarkContentJob(StateManager.getCurrentProgramId(iv_cardBackground.getContext()), StateManager.getSessionId(iv_cardBackground.getContext()), dataitem.getAttributes().getId(), !previous, JsonUtil.objToString(dataitem), String.valueOf(pos),mLocation, mProfileId, mContentChannelId));
    }

    /**
     * Caches the item under its attributes id before opening the comments page for that id, then
     * logs the comment tap; the four empty strings fill the intent's remaining arguments.
     */
    public void onCommentsClicked(View view,final FeedResponse.Feed dataitem, int pos) {

        if (mEventQueue.trigger(EventQueue.CLICK) && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.COMMENTS)) {
            Cache.getInstance().getLru().put(dataitem.getAttributes().getId(), dataitem);
            view.getContext().startActivity(CommentsWebViewActivity.makeIntent(view.getContext(), dataitem.getAttributes().getId(), "","","",""));
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent()
                    .setLocation(mLocation)
                    .setEventName("ADV:Comment:tap")
                    .setContentId(dataitem.getId())
                    .setFeedItemId(dataitem.getFeedItemId())
                    .setContentChannelId(mContentChannelId)
                    .setPosition(String.valueOf(pos))
                    .setProfileId(mProfileId);
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        }
    }
}
