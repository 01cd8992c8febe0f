package com.jackandphantom.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circularprogressbar library (not served by the registry): a ring whose arc
 * shows the progress, from 0 to 100, drawn clockwise from the top.
 */
public class CircleProgressbar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes reach only View here, so the colors and the 3dp stroke stay fixed, unlike the
     * library, which styles the ring from its own attributes.
     */
    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 3 * context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setColor(Color.DKGRAY);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        canvas.drawArc(bounds, -90, 360 * progress / 100, false, arc);
    }
}
