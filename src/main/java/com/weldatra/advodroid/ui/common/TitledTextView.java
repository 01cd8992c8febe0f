/*
 * Builds its two TextViews in code, title above body in a vertical LinearLayout. Attributes passed
 * in attrs reach only the LinearLayout, not the texts. Text sizes are fixed; only the title's
 * colour can be changed.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A large title over a line of body text (a figure and what it counts).
 */
public class TitledTextView extends LinearLayout {
    private final TextView mTitle;
    private final TextView mBody;

    public TitledTextView(Context context) {
        // Delegates with null attributes, so code-created and inflated instances build the same
        // children.
        this(context, null);
    }

    public TitledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        // 32sp for the figure and 14sp for its label. Sp units follow the user's font scale.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mBody = new TextView(context);
        mBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mTitle);
        addView(mBody);
    }

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    public void setBodyText(String text) {
        mBody.setText(text);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }
}
