/*
 * Holds the observable state and the static data-binding adapters for a feed item's bottom action
 * bar. Each instance setter except setFeedItem stores its value and calls notifyPropertyChanged
 * with a numeric property id, so bound layout expressions re-read the matching @Bindable getter.
 * The static adapters are called by data binding with layout attribute values: they tint icon
 * drawables, switch the bookmark icon, show or hide the share button, fade views between
 * visibility states and install press feedback. The bookmark, like and share adapters leave their
 * view untouched when the feed is null.
 */
package com.weldatra.advodroid.customviews.datamodels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.ArrayList;
import java.util.List;

public class ScBottomActionBar extends BaseObservable {
    /**
     * Assigned by setFeedItem, which sends no change notification, unlike the other setters in
     * this class.
     */
    public FeedResponse.Feed mFeedItem;
    protected int mPosition;
    protected int mIconColor;
    protected int mIconMuteColor;
    protected int mReactionCounts;

    @Bindable
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        // Observers receive only this numeric id, so it has to be the id the binding layer assigns
        // to this property for dependent expressions to refresh.
        notifyPropertyChanged(84);
    }

    public void setFeedItem(FeedResponse.Feed feedItem) {
        this.mFeedItem = feedItem;
    }

    public void setReactionCounts(int reactionCounts) {
        mReactionCounts = reactionCounts;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getReactionCounts() {
        return mReactionCounts;
    }

    public void setIconColor(int iconColor) {
        this.mIconColor = iconColor;
        notifyPropertyChanged(60);
    }

    @Bindable
    public int getIconMuteColor() {
        return mIconMuteColor;
    }

    public void setIconMuteColor(int iconMuteColor) {
        this.mIconMuteColor = iconMuteColor;
        notifyPropertyChanged(61);
    }

    @Bindable
    public int getIconColor() {
        return mIconColor;
    }

    /**
     * Both attributes are listed and requireAll keeps its default, so data binding calls this
     * adapter only when a layout sets feedValue and reactionsCounterColor together.
     */
    @BindingAdapter({"feedValue","reactionsCounterColor"})
    public static void initReactionCounter(TextView textView, FeedResponse.Feed feed, int iconColor) {
        textView.setTextColor(iconColor);
    }

    @BindingAdapter({"commentsCounterColor","feedValue"})
    public static void initCommentCounter(TextView textView, FeedResponse.Feed feed, int iconColor) {
        textView.setTextColor(iconColor);
        // The color is applied even for a null feed; only the text waits for a feed.
        if (feed != null) {
            textView.setText(feed.getCommentCount());
        }
    }

    @BindingAdapter({"bookmarkPressed","bookmarkColor"})
    public static void initBookmarkButton(ImageView imageView, FeedResponse.Feed feed, int iconColor) {
        if (feed != null) {
            Drawable resource;
            // getAttributes() must be non-null whenever the feed is, because it is dereferenced
            // without a check.
            if (feed.getAttributes().getIsBookmarked()){
                resource = ContextCompat.getDrawable(imageView.getContext(),R.drawable.bookmark_on);
            }
            else {
                resource = ContextCompat.getDrawable(imageView.getContext(),R.drawable.bookmark);
            }
                // mutate() gives this drawable its own state, so the tint does not recolor other
                // drawables loaded from the same resource.
                UIUtil.tintDrawable(resource.mutate(), iconColor);
            imageView.setImageDrawable(resource);
        }
    }

    @BindingAdapter("likeFeeds")
    public static void initLikeButton(LikeButton likeButton, FeedResponse.Feed feed) {
        if(feed!=null) {
            likeButton.setLike(feed.getAttributes().getIsLiked(), false);
        }
    }

    @BindingAdapter({"sharePressed","shareColor","shareMuteColor"})
    public static void initSharedButton(ImageView imageView, FeedResponse.Feed feed, int iconColor, int iconMuteColor) {
        if (feed != null){
            Drawable resource = ContextCompat.getDrawable(imageView.getContext(),R.drawable.share);
            // A feed that cannot be shared gets a disabled, GONE button, but the untinted drawable
            // is still set at the end so the view holds an image.
            if (feed.getCanShare()){
                imageView.setVisibility(View.VISIBLE);
                imageView.setEnabled(true);
                if (feed.isSharedToSocialNetworks()) {
                    UIUtil.tintDrawable(resource, ContextCompat.getColor(imageView.getContext(), R.color.follow_button));
                }
                else {
                    UIUtil.tintDrawable(resource.mutate(), iconColor);
                }
            }
            else {
                imageView.setEnabled(false);
                imageView.setVisibility(View.GONE);
            }
            imageView.setImageDrawable(resource);
        }
    }

    @BindingAdapter({"overFlowFeed","overFlowColor"})
    public static void initOverFlowButton(ImageView imageView, FeedResponse.Feed feed, int iconColor) {
        Drawable resource = ContextCompat.getDrawable(imageView.getContext(),R.drawable.more);
        UIUtil.tintDrawable(resource.mutate(), ContextCompat.getColor(imageView.getContext(), R.color.black));
        // Tint black first, then tint again with the given icon color
        UIUtil.tintDrawable(resource, iconColor);
        imageView.setImageDrawable(resource);

    }

    @BindingAdapter("visibility")
    public static void setVisibility(final View view, final int visibility) {
        // Use the final visibility of a running animation if there is one,
        // otherwise the view's current visibility
        Integer tag = (Integer) view.getTag(R.id.finalVisibility);
        // The finalVisibility tag holds the target of a fade that is still running and is cleared
        // when that fade ends, so a second call during a fade compares against where the view is
        // heading, not where it is now.
        int currVisibility = tag == null ? view.getVisibility() : tag;

        // Already in (or animating towards) this state
        if (visibility == currVisibility) {
            return;
        }
        // Fade in when becoming visible, fade out when leaving the visible state
        final boolean fadeIn = visibility == View.VISIBLE;
        final boolean fadeOut = currVisibility == View.VISIBLE;

        // Keep the view shown while the fade runs
        view.setVisibility(View.VISIBLE);

        // If an animation was interrupted, continue from the view's current alpha.
        // Otherwise start from 1 (fade out) or 0 (fade in).
        float defaultStartAlpha = fadeOut ? 1f : 0f;
        // Example: a view fading out toward GONE is at alpha 0.4 when visibility VISIBLE arrives;
        // the tag is GONE, so fadeIn is true and the new fade runs 0.4 to 1. With no tag, going
        // INVISIBLE to GONE gives neither fade, so alpha runs 0 to 0 and the view ends GONE.
        float prevStartAlpha = tag != null ? view.getAlpha() : defaultStartAlpha;
        float startAlpha = fadeIn ? 1f : 0f;

        List<Animator> animList = new ArrayList<>();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA,
                prevStartAlpha, startAlpha);
        if (Util.isLollipopOrHigher()) {
            // With auto-cancel, starting this animator cancels running ObjectAnimators on the same
            // view and property, so a new call replaces an unfinished fade instead of competing
            // with it.
            alphaAnim.setAutoCancel(true);
        }

        alphaAnim.addListener(new AnimatorListenerAdapter() {
            // Kept per listener so that a fade cancelled by a newer one skips applying its own
            // visibility at the end.
            private boolean isCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                // Recording the target at start lets later calls see it through the tag while the
                // fade runs.
                view.setTag(R.id.finalVisibility, visibility);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The tag is cleared even after a cancel. Alpha returns to 1 so that a later plain
                // setVisibility(VISIBLE) shows the view opaque rather than at the faded value.
                view.setTag(R.id.finalVisibility, null);
                if (!isCanceled) {
                    view.setAlpha(1f);
                    view.setVisibility(visibility);
                }
            }
        });
        animList.add(alphaAnim);
        ObjectAnimator[] anims = animList.toArray(new ObjectAnimator[animList.size()]);
        // Play the fade
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anims);
        animSet.start();
    }

    @BindingAdapter("touchFeedback")
    public static void touchFeedback(View view, ColorDrawable drawable) {
        // Only FrameLayout offers setForeground here; any other view is left unchanged.
        if (view instanceof FrameLayout) {
            Drawable selectionDrawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the press feedback is a ripple in the drawable's color
                // with no content or mask.
                selectionDrawable = new RippleDrawable(ColorStateList.valueOf(drawable.getColor()), null, null);
            } else {
                // This changes the color of the passed ColorDrawable instance itself before it
                // becomes the pressed-state layer.
                drawable.setColor(UtilColor.getColorWithAlpha(drawable.getColor(), 0.75f));
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.setEnterFadeDuration(200);
                stateListDrawable.setExitFadeDuration(200);
                // The drawable appears only in the pressed state, fading in and out over 200 ms;
                // other states show no foreground.
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable);
                selectionDrawable = stateListDrawable;
            }
            ((FrameLayout) view).setForeground(selectionDrawable);
        }
    }

    @BindingAdapter("commentsColor")
    public static void colorizeCommentButton(ImageView imageView, int iconColor) {
        Drawable resource = ContextCompat.getDrawable(imageView.getContext(),R.drawable.ic_comments);
        UIUtil.tintDrawable(resource.mutate(), ContextCompat.getColor(imageView.getContext(), R.color.black));
        // Tint black first, then tint again with the given icon color
        UIUtil.tintDrawable(resource, iconColor);
        imageView.setImageDrawable(resource);

    }

}
