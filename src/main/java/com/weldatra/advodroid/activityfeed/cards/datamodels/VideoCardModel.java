package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A video post's card.
 */
public class VideoCardModel extends ArticleCardModel {
    private String mVideoDurationText;

    public String getVideoDurationText() {
        return mVideoDurationText;
    }


    /** The video's still with its play sign, dimmed once viewed. */
    public static void setVideoBackground(ProgressBar loading, ImageView background, ImageView play, VideoCardModel model, boolean isViewed) {
        ArticleCardSquareModel.setSquareBackGroundImage(background, loading, model);
        background.setVisibility(View.VISIBLE);
        play.setAlpha(isViewed ? 0.6f : 1f);
    }
}
