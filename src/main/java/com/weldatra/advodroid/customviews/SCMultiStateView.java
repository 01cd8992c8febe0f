package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Shows one of several states of a screen part (content, loading, empty, error...). State 0 is
 * the view's own content; other states get their views from setViewForState.
 */
public class SCMultiStateView extends FrameLayout {
    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState;
    private IntListener stateChangedListener;

    /** Told the new state each time the view changes to another state. */
    public interface IntListener {
        void onChanged(int value);
    }

    public SCMultiStateView(Context context) {
        super(context);
    }

    public SCMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setStateChangedListener(IntListener listener) {
        stateChangedListener = listener;
    }

    /** Back to the view's own content (state 0), without telling the listener. */
    public void reset() {
        IntListener listener = stateChangedListener;
        stateChangedListener = null;
        setViewState(0);
        stateChangedListener = listener;
    }

    public void setViewState(int state) {
        boolean changed = state != viewState;
        viewState = state;
        if (changed && stateChangedListener != null) {
            stateChangedListener.onChanged(state);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Integer childState = stateOf(child);
            child.setVisibility(childState == state ? VISIBLE : GONE);
        }
    }

    private Integer stateOf(View child) {
        for (int i = 0; i < stateViews.size(); i++) {
            if (stateViews.valueAt(i) == child) {
                return stateViews.keyAt(i);
            }
        }
        return 0;
    }

    public void setViewForState(@LayoutRes int layout, int state) {
        setViewForState(LayoutInflater.from(getContext()).inflate(layout, this, false), state, false);
    }

    /** The view of a state (replacing its earlier one); switchToState also shows it. */
    public void setViewForState(View view, int state, boolean switchToState) {
        View old = stateViews.get(state);
        if (old != null) {
            removeView(old);
        }
        stateViews.put(state, view);
        addView(view);
        setViewState(switchToState ? state : viewState);
    }
}
