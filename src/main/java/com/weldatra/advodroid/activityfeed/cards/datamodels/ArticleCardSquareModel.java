/*
 * Static helpers that bind images onto a square article card's views with Glide. Both methods
 * first clear any earlier Glide request on the target view, so a recycled view does not keep
 * showing a previous item's image. They then either start a load or fall back to a default image
 * or a hidden state.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Adds only static image-binding helpers to ArticleCardModel.
 */
public class ArticleCardSquareModel extends ArticleCardModel {

    /**
     * Loads the source image of the feed item, or its default when there is none.
     *
     * @param view The image view in which the image is inserted.
     */
    public static void feedSourceImage(ImageView view, FeedResponse.Feed feedItem) {
        // Clearing the request and the drawable first keeps the previous source image from showing
        // while the new one is chosen.
        Glide.with(view).clear(view);
        view.setImageDrawable(null);

        String source_image_url = FeedImagesUtil.getSourceImageUrl(feedItem);

        // A blank or null URL goes to the item's default image instead of a load.
        if (StringUtils.isNotBlank(source_image_url)) {
            GlideLoader.load(view.getContext(), source_image_url, view);
        } else {
            FeedImagesUtil.displaySourceImageDefault(feedItem, view);
        }
    }



    /**
     * Loads the background image into the thumb, showing the progress bar until loading ends.
     */
    public static void setSquareBackGroundImage(final ImageView thumb, final ProgressBar progress,
                                                ArticleCardModel mDataModel) {
        Context context = thumb.getContext();
        Glide.with(thumb).clear(thumb);
        progress.setVisibility(View.VISIBLE);
        thumb.setVisibility(View.VISIBLE);
        // The URL must be non-blank and pass Util.isValidUrl. Otherwise both views are hidden, so
        // the card shows no empty image area.
        if (StringUtils.isNotBlank(mDataModel.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(mDataModel.mFeedItem.getBackgroundImageUrl())) {
            // Once a load starts, the progress bar is hidden from the listener's onResult.
            GlideLoader.load(context, mDataModel.mFeedItem.getBackgroundImageUrl(), R.color.article_card_overlay, thumb, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progress.setVisibility(View.GONE);
                }
            });
        } else {
            progress.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
        }
    }
}
