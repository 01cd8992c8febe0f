package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A post's card with an upright picture.
 */
public class ArticleCardPortraitModel extends ArticleCardModel {
    /** The picture, dimmed once the post was viewed. */
    public static void setPortraitBackGroundImage(ImageView background, ProgressBar loading, ArticleCardPortraitModel model, boolean isViewed) {
        ArticleCardSquareModel.setSquareBackGroundImage(background, loading, model);
        background.setAlpha(isViewed ? 0.6f : 1f);
    }
}
