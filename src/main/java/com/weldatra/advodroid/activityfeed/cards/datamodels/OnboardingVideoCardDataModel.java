package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import javax.inject.Inject;

/**
 * The welcome video card: tapping it plays the video; its button puts the card away.
 */
public class OnboardingVideoCardDataModel extends ArticleCardModel {
    @Inject
    public ApiJobManager mApiJobManager;

    public OnboardingVideoCardDataModel() {
        WeldaTraApplication.getInstance().component().inject(this);
    }

    public String getButton1Text() {
        return mFeedItem.getAttributes().getButtonText();
    }

    /** The video's still with its play sign. */
    public static void setBackGroundImage(ImageView background, ImageView overlay, ProgressBar loading,
                                          OnboardingVideoCardDataModel model, ImageView play) {
        ArticleCardSquareModel.setSquareBackGroundImage(background, loading, model);
        background.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
    }

    /** Puts the card away: the server hears of it, then the card leaves the feed. */
    public void dismissCard(View view, BaseArticleCardClickHandler handler) {
        WeldaTraApplication app = WeldaTraApplication.getInstance();
        mApiJobManager.addJobInBackground(new SubmitAnswerJob(StateManager.getCurrentProgramId(app), StateManager.getSessionId(app),
                mFeedItem.getId(), null, true, getChannelId() != null ? getChannelId() : StateManager.getHomeChannelId(app)));
    }
}
