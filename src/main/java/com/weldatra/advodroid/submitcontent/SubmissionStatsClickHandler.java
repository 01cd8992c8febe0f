package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.util.EventQueue;

/**
 * The submit tab's buttons: a new photo, video or link post opens the submit screen; a short
 * list's 'See all' opens the member's submissions of that state.
 */
public class SubmissionStatsClickHandler {
    private final EventQueue mEventQueue;

    public SubmissionStatsClickHandler(EventQueue eventQueue) {
        mEventQueue = eventQueue;
    }

    public void onAddPhotoClick(View view) {
        submit(view.getContext(), SubmitContentType.IMAGE);
    }

    public void onAddVideoClick(View view) {
        submit(view.getContext(), SubmitContentType.VIDEO);
    }

    public void onAddLinkClick(View view) {
        submit(view.getContext(), SubmitContentType.LINK);
    }

    public void onSeeAllClick(View view, ApplicationConstants.ShortListType type) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            Context context = view.getContext();
            // setPackage keeps the link from resolving to another app that handles the same
            // scheme.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://activities"))
                    .setPackage(context.getPackageName())
                    .putExtra("shorts_list_type", type));
        }
    }

    private void submit(Context context, SubmitContentType type) {
        if (mEventQueue.trigger(EventQueue.CLICK)) {
            context.startActivity(new Intent(context, SubmitContentActivity.class).putExtra("submit_content_type", type));
        }
    }
}
