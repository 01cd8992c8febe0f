package com.nshmura.snappysmoothscroller;

import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for the SnappySmoothScroller library (not served by the registry): the scroll
 * direction of a linear list.
 */
public class LinearLayoutScrollVectorDetector implements ScrollVectorDetector {
    private final LinearLayoutManager layoutManager;

    public LinearLayoutScrollVectorDetector(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
