package com.nshmura.snappysmoothscroller;

import android.graphics.PointF;

/**
 * Stand-in for the SnappySmoothScroller library (not served by the registry): tells which way
 * to scroll to reach a position.
 */
public interface ScrollVectorDetector {
    PointF computeScrollVectorForPosition(int targetPosition);
}
