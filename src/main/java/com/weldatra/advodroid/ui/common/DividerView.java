package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line between two parts of a screen (its colour is its background).
 */
public class DividerView extends View {
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
