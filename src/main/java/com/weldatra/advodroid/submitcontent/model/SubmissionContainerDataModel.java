package com.weldatra.advodroid.submitcontent.model;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * The submit tab's state: the stats card's view state (loading at first) and whether the tab is
 * refreshing.
 */
public class SubmissionContainerDataModel extends BaseObservable {
    /** The stats card's view states (the content is state 0; an error shows none). */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final ObservableInt multistateViewState = new ObservableInt(VIEW_STATE_LOADING);
    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    @Bindable
    public ObservableInt getMultistateViewState() {
        return multistateViewState;
    }

    @Bindable
    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    /** The screen's background colour ("#RRGGBB"); none keeps the layout's. */
    public static void bindBackground(CoordinatorLayout view, String color) {
        if (StringUtils.isNotBlank(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /** The top part's background colour ("#RRGGBB"); none keeps the layout's. */
    public static void bindGradient(ConstraintLayout view, String color) {
        if (StringUtils.isNotBlank(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    public static void bindStateViewForMultiStateView(SCMultiStateView view, int viewState) {
        view.setViewState(viewState);
    }

    /**
     * The stats card's loading placeholder, and its empty state: the member has submitted nothing
     * yet, and the colleagues' count of posts is shown instead.
     */
    public static void bindStateViewForMultiStateView(SCMultiStateView view, SubmissionStatsDataModel statsdata) {
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        SubmissionLoadingBinding loading = DataBindingUtil.inflate(inflater, R.layout.submission_stats_loading_state, view, false);
        loading.setStatsdata(statsdata);
        view.setViewForState(loading.getRoot(), VIEW_STATE_LOADING, false);
        SubmissionNoRecentActivity empty = DataBindingUtil.inflate(inflater, R.layout.submission_no_recent_activity_view, view, false);
        empty.setStatsdata(statsdata);
        view.setViewForState(empty.getRoot(), VIEW_STATE_EMPTY, false);
    }
}
