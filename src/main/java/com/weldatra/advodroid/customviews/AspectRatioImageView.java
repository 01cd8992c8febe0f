/*
 * Measures as an image view normally would, then sets the height to the measured width, so the
 * view is always square.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image as high as it is wide.
 */
public class AspectRatioImageView extends AppCompatImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width the parent allowed is kept; a measured width of 300px gives 300 by 300,
        // whatever height was asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
