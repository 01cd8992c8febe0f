package com.daasuu.bl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the BubbleLayout library (not served by the registry): a frame whose speech
 * bubble is drawn as a rounded box with the given stroke colour.
 */
public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        bubble.setCornerRadius(8 * density);
        bubble.setColor(Color.WHITE);
        setStrokeColor(Color.LTGRAY);
        setBackground(bubble);
    }

    public void setStrokeColor(int color) {
        bubble.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }
}
