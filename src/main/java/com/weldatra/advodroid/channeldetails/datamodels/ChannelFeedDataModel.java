/*
 * Holds the channel and a follow flag that starts from the channel's own state and changes with
 * setFollowStatus. It also holds the banner bitmap, which setBackdropImage stores once Glide loads
 * it. Both setters notify observers of the change. The static helpers take a view and a value:
 * they load the banner, tint a view from the bitmap's palette, and style the follow button from
 * the flag.
 */
package com.weldatra.advodroid.channeldetails.datamodels;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.util.Util;

/**
 * The header of a channel's screen: name, description, banner (whose colours tint the toolbar)
 * and the follow button.
 */
public class ChannelFeedDataModel extends BaseObservable {
    private final ContentChannel mChannel;
    private final boolean mIsDeeplink;
    private boolean mFollowStatus;
    private Bitmap mCoverBitmap;

    public ChannelFeedDataModel(ContentChannel channel, boolean isDeeplink) {
        mChannel = channel;
        mIsDeeplink = isDeeplink;
        // Copied once, so later taps change only this model, not the channel object.
        mFollowStatus = channel.getIsFollowingChannel();
    }

    public String getChannelId() {
        return mChannel.getId();
    }

    public String getChannelName() {
        return mChannel.getName();
    }

    public String getChannelDescription() {
        return mChannel.getDescription();
    }

    public String getBannerUrl() {
        return mChannel.getBackgroundImageUrl();
    }

    public Bitmap getCoverBitmap() {
        return mCoverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        mCoverBitmap = coverBitmap;
        // Notifies observers of the binding that this property changed, so views reading it
        // refresh.
        notifyPropertyChanged(25);
    }

    /** Opened from a link rather than from within the app. */
    public boolean getIsDeeplink() {
        return mIsDeeplink;
    }

    public boolean getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        mFollowStatus = followStatus;
        notifyPropertyChanged(53);
    }

    /** The banner; once loaded, the model keeps it for the toolbar's colour. */
    public static void setBackdropImage(KenBurnsView backdrop, final ChannelFeedDataModel model, String bannerUrl) {
        // With no model or no valid URL, the backdrop falls back to the primary colour and no load
        // starts.
        if (model == null || !Util.isValidUrl(bannerUrl)) {
            backdrop.setImageResource(R.color.primary);
            return;
        }
        Glide.with(backdrop).asBitmap().load(bannerUrl).into(new CustomViewTarget<KenBurnsView, Bitmap>(backdrop) {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                view.setImageBitmap(resource);
                // Storing the bitmap in the model makes it available to anything reading
                // getCoverBitmap, such as the toolbar tint.
                model.setCoverBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                // A failed load shows the primary colour, the same as an invalid URL.
                view.setImageResource(R.color.primary);
            }

            @Override
            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    /** The toolbar takes the banner's dark muted colour. */
    public static void extractCoverColor(View tintView, Bitmap cover) {
        // With no bitmap yet, the view keeps its current background.
        if (cover != null) {
            int fallback = ContextCompat.getColor(tintView.getContext(), R.color.primary);
            // Palette runs synchronously here; getDarkMutedColor returns the primary colour when
            // the banner has no dark muted swatch.
            tintView.setBackgroundColor(Palette.from(cover).generate().getDarkMutedColor(fallback));
        }
    }

    /** "Follow" on an outlined button, or "Following" on a filled one. */
    public static void initFollowButton(TextView label, boolean oldFollowStatus, boolean followStatus) {
        label.setText(followStatus ? R.string.following : R.string.follow);
        label.setTextColor(ContextCompat.getColor(label.getContext(), followStatus ? R.color.feed_image_text : R.color.follow_button));
        ((View) label.getParent()).setBackgroundResource(followStatus ? R.color.channel_follow : R.drawable.transparent_button);
    }
}
