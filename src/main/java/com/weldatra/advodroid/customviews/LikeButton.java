/*
 * Keeps a liked flag and a tint colour. Every change to them redraws through show: setLike,
 * toggleLike and setLikeResourceColor all go there. show picks the filled or outlined drawable,
 * tints only the filled one and updates the spoken description. toggleLike always animates;
 * setLike animates only when asked.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.UIUtil;

/**
 * The like button of a post: filled when liked, outlined when not, in the given colour.
 */
public class LikeButton extends AppCompatImageView {
    private boolean liked;
    private int likeColor;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        likeColor = ContextCompat.getColor(context, R.color.like);
        setContentDescription(context.getString(R.string.like));
        // liked starts false, so this draws the outlined state at once.
        show();
    }

    public void toggleLike() {
        // Always animates, since it stands for the tap.
        setLike(!liked, true);
    }

    public boolean isliked() {
        return liked;
    }

    /** Shows the state; animate is for the tap that changes it. */
    public void setLike(boolean liked, boolean animate) {
        this.liked = liked;
        show();
        if (animate) {
            // Grows to 1.2 times, then shrinks back in the end action of that first animation.
            animate().scaleX(1.2f).scaleY(1.2f).withEndAction(() -> animate().scaleX(1f).scaleY(1f));
        }
    }

    public void setLikeResourceColor(int color) {
        likeColor = color;
        show();
    }

    private void show() {
        // mutate gives this view its own copy of the drawable's state, so the tint doesn't
        // recolour the same resource in other buttons; the outline keeps its own colour.
        Drawable drawable = ContextCompat.getDrawable(getContext(), liked ? R.drawable.like_on : R.drawable.like_off).mutate();
        if (liked) {
            UIUtil.tintDrawable(drawable, likeColor);
        }
        setImageDrawable(drawable);
        setContentDescription(getContext().getString(liked ? R.string.liked : R.string.like));
    }
}
