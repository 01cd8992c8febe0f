/*
 * Holds the overflow menu's bindable state for one feed item and supplies static helpers that put
 * feed data onto its views. Each of the four setters stores its value and then notifies binding
 * observers with a fixed property id, so bound views refresh. OverFlowModelInitializer fills these
 * setters from the feed. Each static method takes a view plus plain values or the feed item and
 * sets images, tints or text directly, reading session state, resources and image URLs as it goes.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodels;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.lang3.StringUtils;

/***
 *
 * It's an databinding model responsible to initialize the OverflowView Widget
 *
 */
public class OverFlowMenuDataModel extends ArticleCardModel {

    /**
     * Public so the initializer can assign it directly; the static helpers take the feed item as
     * an argument instead of reading this field.
     */
    public FeedResponse.Feed mFeedItem;

    protected boolean mIsLiked;

    protected boolean mIsBookmarked;

    private String mChannelsString;

    private String mPublishedDate;

    public boolean getIsLiked() {

        return mIsLiked;
    }

    public void setIsLiked(boolean liked) {
        mIsLiked = liked;
        notifyPropertyChanged(67);
    }

    public boolean getIsBookmarked() {
        return mIsBookmarked;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        this.mIsBookmarked = isBookmarked;
        notifyPropertyChanged(63);
    }

    public String getChannelsString() {
        return mChannelsString;
    }

    public void setChannelsString(String channelsString) {
        this.mChannelsString = channelsString;
        notifyPropertyChanged(19);
    }

    public String getPublishedDate() {
        return mPublishedDate;
    }

    public void setPublishedDate(String mPublishedDate) {
        this.mPublishedDate = mPublishedDate;
        notifyPropertyChanged(95);
    }



    public static void initLikeButton(LikeButton likeButton, boolean isLiked, LinearLayout layout) {
        if(isLiked)
        likeButton.setLike(true,false);
        else
        likeButton.setLike(false,false);
    }

    public static void initBookMarkedButton(ImageView mBookMarkedButtonImageView, boolean isBookMarked) {
        if (isBookMarked) {
            mBookMarkedButtonImageView.setImageResource(R.drawable.bookmark_on);
        } else {
            mBookMarkedButtonImageView.setImageResource(R.drawable.bookmark);
        }
    }

    /**
     * Loads the source image from its URL with no animation or cross-fade, and falls back to
     * FeedImagesUtil's default image when the URL is null, empty or whitespace.
     */
    public static void feedSourceImage(CircleImageView mFeedSourceImageView, FeedResponse.Feed mFeedItem) {


        // Clear any pending load before the view is reused
        Glide
                .with(mFeedSourceImageView)
                .clear(mFeedSourceImageView);
        // Blanking the drawable as well means neither branch leaves the previous item's image
        // showing while the new one loads.
        mFeedSourceImageView.setImageDrawable(null);


        String url = FeedImagesUtil.getSourceImageUrl(mFeedItem);
        if (StringUtils.isNotBlank(url)) {

            GlideLoader.load(mFeedSourceImageView.getContext(), url)
                    .dontAnimate()
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(mFeedSourceImageView);
        } else {
            FeedImagesUtil.displaySourceImageDefault(mFeedItem, mFeedSourceImageView);
        }

    }

    /**
     * There are three looks. When the item cannot be shared, the text and icon take the disabled
     * color and resource 0 clears the layout's background. When it can be shared, the text is
     * black and the icon takes the follow-button color if the item was already shared to social
     * networks, otherwise black.
     */
    public static void shareButtonInit(ImageView mShareButton, TextView mShareTextView, FeedResponse.Feed mFeedItem,LinearLayout linearLayout) {
        Drawable d = ContextCompat.getDrawable(mShareButton.getContext(), R.drawable.share);
        if (!mFeedItem.getCanShare()) {
            mShareTextView.setTextColor(ContextCompat.getColor(mShareButton.getContext(), R.color.menu_time_disabled));
            UIUtil.tintDrawable(d, ContextCompat.getColor(mShareButton.getContext(), R.color.menu_time_disabled));
            mShareButton.setImageDrawable(d);
            linearLayout.setBackgroundResource(0);
        } else {
            mShareTextView.setTextColor(ContextCompat.getColor(mShareButton.getContext(), R.color.black));

            if (mFeedItem.isSharedToSocialNetworks()) {
                UIUtil.tintDrawable(d, ContextCompat.getColor(mShareButton.getContext(), R.color.follow_button));
            } else {
                UIUtil.tintDrawable(d, ContextCompat.getColor(mShareButton.getContext(), R.color.black));
            }
            mShareButton.setImageDrawable(d);
        }
    }
    /**
     * @param channelListTextView
     * @param overFlowMenuDataModel
     */
    public static void initChannelListDisplay(TextView channelListTextView, OverFlowMenuDataModel overFlowMenuDataModel) {
        // Used to show Guest Message Channels
        /*
         * Guest and registering sessions get a locked message, otherwise the channels string is shown if present
         */
        Drawable d = ContextCompat.getDrawable(channelListTextView.getContext(), R.drawable.lock);
        int drawablePadding = (int) channelListTextView.getContext().getResources().getDimension(R.dimen.mini_half_padding);
        // Guest is checked before registering, so a session that reports both gets the guest text;
        // both cases show the lock icon on the left with the mini half padding.
        if (SessionManager.isSessionGuest(channelListTextView.getContext())) {
            channelListTextView.setText(R.string.guest_mode_channels_list);
            channelListTextView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            channelListTextView.setCompoundDrawablePadding(drawablePadding);
        } else if (SessionManager.isSessionRegistering(channelListTextView.getContext())) {
            channelListTextView.setText(R.string.registering_mode_channels_list);
            channelListTextView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            channelListTextView.setCompoundDrawablePadding(drawablePadding);
        } else {
            // For other sessions the text is set only when the channels string is not blank, so
            // otherwise the view keeps whatever text it already holds.
            if (StringUtils.isNotBlank(overFlowMenuDataModel.getChannelsString())) {
                channelListTextView.setText(overFlowMenuDataModel.getChannelsString());
            }
        }
    }

    /**
     * To initialize the source name on overflow menu
     * @param scName
     * @param feedItem
     */
    public static void feedSource(TextView scName, FeedResponse.Feed feedItem) {
        // Null, empty and whitespace-only source names all fall back to the program name from
        // StateManager.
        if (StringUtils.isNotBlank(feedItem.getSourceName())) {
            scName.setText(feedItem.getSourceName());
        } else {
            scName.setText(StateManager.getProgramName(scName.getContext()));
        }
    }

    public static void feedPublisher(TextView publisher, FeedResponse.Feed feedItem) {
        // Truncation keeps the result at exactly the configured maximum. With a maximum of 20 and
        // a 25-character host, 17 characters are kept and "..." is appended, giving 20. A host no
        // longer than the maximum is shown whole.
        int maxPublisherSize = publisher.getContext().getResources().getInteger(R.integer.max_publisher_size_overflow);
        String contentHost = feedItem.getContentHost();
        if (StringUtils.isNotBlank(contentHost)) {
            if (contentHost.length() > maxPublisherSize) {
                //append three dots for truncated
                maxPublisherSize -= 3;
                contentHost = StringUtils.substring(contentHost, 0, maxPublisherSize);
                StringBuilder sb = new StringBuilder(contentHost);
                sb.append("...");
                contentHost = sb.toString();
            }
            publisher.setText(contentHost);
        } else {
            // A blank host is set as it is, so the view is overwritten with the blank value rather
            // than keeping an earlier publisher.
            publisher.setText(contentHost);
        }
    }
}
