package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Stand-in for the SnappySmoothScroller library (not served by the registry): a smooth scroll
 * that stops with the target item at the start of the list.
 */
public class SnappySmoothScroller extends LinearSmoothScroller {
    private final ScrollVectorDetector detector;

    SnappySmoothScroller(Context context, int position, ScrollVectorDetector detector) {
        super(context);
        this.detector = detector;
        setTargetPosition(position);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return detector.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * The vertical snap is always the start here; the library's Builder also takes a snap type,
     * such as center or end, which this Builder lacks.
     */
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    public static class Builder {
        private int position;
        private ScrollVectorDetector detector;

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setScrollVectorDetector(ScrollVectorDetector detector) {
            this.detector = detector;
            return this;
        }

        public SnappySmoothScroller build(Context context) {
            return new SnappySmoothScroller(context, position, detector);
        }
    }
}
