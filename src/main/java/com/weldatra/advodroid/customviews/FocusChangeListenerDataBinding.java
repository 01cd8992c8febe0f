package com.weldatra.advodroid.customviews;

import android.view.View;

/**
 * What a card does when one of its fields gains or loses focus.
 */
public interface FocusChangeListenerDataBinding {
    void onFocusChange(View view, boolean hasFocus);
}
