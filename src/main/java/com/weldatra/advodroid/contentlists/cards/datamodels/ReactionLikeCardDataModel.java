/*
 * Wraps one reaction with a background colour for a like row. The getters read straight from the
 * reaction. A tap opens the profile it names through an in-app link, and the static avatar helper
 * loads the picture or shows the colour in its place.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ReactionsResponse;

import org.apache.commons.lang3.StringUtils;

/**
 * A row of a post's likes: who liked it; tapping the row opens their profile.
 */
public class ReactionLikeCardDataModel extends BaseObservable {
    private final ReactionsResponse.Reaction reaction;
    private final int backgroundColor;

    public ReactionLikeCardDataModel(ReactionsResponse.Reaction reaction, int backgroundColor) {
        this.reaction = reaction;
        this.backgroundColor = backgroundColor;
    }

    public String getUserName() {
        return reaction.getName();
    }

    public String getDetails() {
        return reaction.getJobTitle();
    }

    public String getProfileId() {
        return reaction.getProfileId();
    }

    public void onLikeClicked(ReactionLikeCardDataModel model) {
        // The link is limited to this app's package. The application context has no task of its
        // own, so FLAG_ACTIVITY_NEW_TASK is needed to start from it. The profile comes from the
        // model passed in, not from this instance.
        WeldaTraApplication.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profiles/" + model.getProfileId()))
                .setPackage(WeldaTraApplication.getInstance().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The avatar, or the row's colour where there is none. */
    public static void setAvatarmage(ImageView view, ReactionLikeCardDataModel model) {
        // Returns with no model, leaving the image as it was.
        if (model == null) {
            return;
        }
        // One ColorDrawable serves both as Glide's placeholder while loading and as the image
        // itself when the URL is null, empty or whitespace.
        ColorDrawable placeholder = new ColorDrawable(model.backgroundColor);
        if (StringUtils.isNotBlank(model.reaction.getAvatarUrl())) {
            Glide.with(view).load(model.reaction.getAvatarUrl()).placeholder(placeholder).into(view);
        } else {
            view.setImageDrawable(placeholder);
        }
    }
}
