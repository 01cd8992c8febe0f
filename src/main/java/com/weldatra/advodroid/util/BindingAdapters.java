package com.weldatra.advodroid.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;

/**
 * Binding adapters the layouts share.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the submit tab's cards in the list, one under the other. */
    public static void bindAdapter(RecyclerView view, SubmitPostAdapter adapter) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(adapter);
    }

    public static void bindScrollToPosition(RecyclerView view, int position) {
        view.scrollToPosition(position);
    }

    /** Shown, or gone. */
    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
