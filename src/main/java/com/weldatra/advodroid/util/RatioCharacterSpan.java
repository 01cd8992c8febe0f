package com.weldatra.advodroid.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the text it spans up by a part (ratio) of its height, so an enlarged figure sits level
 * with the smaller text after it.
 */
public class RatioCharacterSpan extends MetricAffectingSpan {
    private final float mRatio;

    public RatioCharacterSpan(float ratio) {
        mRatio = ratio;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.baselineShift += (int) (paint.ascent() * mRatio);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) (paint.ascent() * mRatio);
    }
}
