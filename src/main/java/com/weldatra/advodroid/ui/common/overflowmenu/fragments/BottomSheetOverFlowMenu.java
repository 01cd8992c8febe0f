/*
 * A sheet for one post, found by id in Cache's LRU. Its buttons reach the public click methods
 * through the button handler given to the binding. Like and bookmark follow the same path. Each
 * flips the flag on the cached post object, updates the sheet's view, and posts an
 * UpdateFeedItemEvent carrying the post's JSON so other screens update. It then queues a
 * background job on the injected job manager to send the change. Share starts the system share
 * chooser and closes the sheet. Closing also finishes ShareIntentBlankActivity when that activity
 * is the host.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers.OverFlowModelInitializer;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A post's overflow sheet: who posted it and when, and like, bookmark and share.
 */
public class BottomSheetOverFlowMenu extends BottomSheetDialogFragment {
    private static final String ARG_FEED_ID = "feed_id";

    /**
     * Filled by the inject call at the start of onCreateView, before any button can be tapped.
     */
    @Inject
    public ApiJobManagerHandler apiJobManagerHandler;

    private FeedResponse.Feed feed;

    public static BottomSheetOverFlowMenu newInstance(String feedId) {
        BottomSheetOverFlowMenu menu = new BottomSheetOverFlowMenu();
        Bundle args = new Bundle();
        args.putString(ARG_FEED_ID, feedId);
        menu.setArguments(args);
        return menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeldaTraApplication.get(requireContext()).component().inject(this);
        // The post is taken from the cache, not the arguments. A post no longer cached gives null
        // here.
        feed = (FeedResponse.Feed) Cache.getInstance().getLru().get(requireArguments().getString(ARG_FEED_ID));
        OverFlowMenuViewModel binding = DataBindingUtil.inflate(inflater, R.layout.overflow_menu_fragment, container, false);
        // the channels the post is in, by name
        List<String> channels = new ArrayList<>();
        // A null post contributes no channels.
        for (String channelId : feed != null ? feed.getContentChannelIds() : new ArrayList<String>()) {
            String name = CacheManager.getInstance().getChannelName(channelId);
            // Channels without a cached name are skipped. Example: ids a, b and c, where b has no
            // name, give "A, C".
            if (name != null) {
                channels.add(name);
            }
        }
        binding.setData(OverFlowModelInitializer.initializeOverflowModel(feed, TextUtils.join(", ", channels)));
        binding.setButtonHandler(this);
        return binding.getRoot();
    }

    public void onLikeButtonClicked(View view, OverFlowMenuDataModel data) {
        // Flips the like and moves the count by one. Example: liked with 5 likes becomes not liked
        // with 4.
        boolean like = !feed.getAttributes().getIsLiked();
        int likes = feed.getAttributes().getReactionCounts().getLikes();
        feed.getAttributes().setIsLiked(like);
        feed.getAttributes().getReactionCounts().setLikes(like ? likes + 1 : likes - 1);
        // Updates the sheet's own model as well, so its bound views show the new state.
        data.setIsLiked(like);
        // Only a LikeButton receives the visual update through setLike.
        if (view instanceof LikeButton) {
            ((LikeButton) view).setLike(like, true);
        }
        // Serialized after the changes, so the event and the job both carry the new state.
        String json = JsonUtil.objToString(feed);
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, json, true));
        apiJobManagerHandler.getJobManager().addJobInBackground(new LikeContentJob(StateManager.getCurrentProgramId(requireContext()),
                StateManager.getSessionId(requireContext()), feed.getAttributes().getId(), like, json, 0, "overflow", StateManager.getProfileId(), null));
    }

    /**
     * Works on the post passed in by the binding, not on the field the like handler uses.
     */
    public void onBookmarkClicked(ImageView view, FeedResponse.Feed feed) {
        boolean bookmark = !feed.getAttributes().getIsBookmarked();
        feed.getAttributes().setIsBookmarked(bookmark);
        // Redraws the bookmark icon directly, since no data model is updated here.
        OverFlowMenuDataModel.initBookMarkedButton(view, bookmark);
        String json = JsonUtil.objToString(feed);
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, json, true));
        apiJobManagerHandler.getJobManager().addJobInBackground(new BookmarkContentJob(StateManager.getCurrentProgramId(requireContext()),
                StateManager.getSessionId(requireContext()), feed.getAttributes().getId(), bookmark, json, "0", "overflow", StateManager.getProfileId(), null));
    }

    public void onShareClicked(FeedResponse.Feed feed) {
        // shareIntent wraps the send intent in a chooser. The sheet is dismissed after the chooser
        // starts.
        startActivity(ShareIntentBlankActivity.shareIntent(feed));
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the blank host activity is finished, so the sheet shown over another screen leaves
        // that screen open.
        if (getActivity() instanceof ShareIntentBlankActivity) {
            getActivity().finish();
        }
    }
}
