/*
 * Shows one channel. onCreate takes the channel id from an extra or from a link, looks the channel
 * up locally, and closes at once when it isn't found. Otherwise it binds a ChannelFeedDataModel
 * for the header, registers the channel's feed under FEED_ID and starts fetching it. On a first
 * creation it adds the ChannelFeedFragment that lists that feed. Tapping follow flips the model's
 * state first, then queues a background job carrying the new state and a tracking event.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.FeedSuperActivity;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.provider.ContentChannelDAO;

import javax.inject.Inject;

/**
 * A channel's feed under its header (name, description, banner, follow button). A link names the
 * channel as its last path segment (sc://channels/{id}); a channel the member's program lacks
 * closes the screen.
 */
public class ChannelFeedActivity extends FeedSuperActivity {
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    /**
     * ChannelFeedFragment returns this same id, which ties the list to the feed registered in
     * onCreate; the two uses must stay equal.
     */
    private static final int FEED_ID = 2;

    @Inject
    public ApiJobManager mApiJobManager;

    private ChannelActivityViewModel binding;

    public static Intent makeIntent(Context context, String channelId) {
        return new Intent(context, ChannelFeedActivity.class).putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        // An explicit extra wins; only when it is absent is the intent's data read as a link.
        boolean isDeeplink = channelId == null && getIntent().getData() != null;
        if (isDeeplink) {
            channelId = getIntent().getData().getLastPathSegment();
        }
        ContentChannel channel = ContentChannelDAO.getContentChannel(this, channelId);
        if (channel == null) {
            // Returning right after finish keeps the layout, toolbar and feed from being set up
            // for a missing channel.
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_feeds);
        binding.setButtonHandler(this);
        binding.setData(new ChannelFeedDataModel(channel, isDeeplink));
        // A link uses its own toolbar in the layout; the model carries the same flag for the
        // header.
        setSupportActionBar(isDeeplink ? binding.toolbarDeeplink : binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The feed is registered before the fetch and before the fragment that reads it under
        // FEED_ID.
        addFeed(FEED_ID, channelId);
        getFeedFetcherHelper().fetchChannelFeed(this, null, null, channelId);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // made only the first time; replacing again would throw the restored one away.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("channel_id", channelId);
            args.putString("profile_id", StateManager.getProfileId(this));
            FeedFragment fragment = new ChannelFeedFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.body, fragment).commit();
        }
    }

    /** Follows the channel, or unfollows it when followed. */
    public void onFollowButtonClicked(ChannelFeedDataModel data) {
        // The flip comes before the event and job are built, so both carry the new value: tapping
        // on a followed channel sends "ADV:Channel:unfollow" and a job with false. The button
        // changes at once, before the job runs.
        data.setFollowStatus(!data.getFollowStatus());
        FeedTrackEvent event = new FeedTrackEvent("channel")
                .setEventName(data.getFollowStatus() ? "ADV:Channel:follow" : "ADV:Channel:unfollow")
                .setContentChannelId(data.getChannelId());
        mApiJobManager.addJobInBackground(new FollowChannelJob(data.getChannelId(),
                StateManager.getSessionId(this), StateManager.getCurrentProgramMembershipId(this), data.getFollowStatus(), true, event));
    }

    /** Folds the header away, so an empty channel shows its empty state in full. */
    public void collapseToolBar() {
        binding.appbar.setExpanded(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The channel's feed list, under this screen's feed id. */
    public static class ChannelFeedFragment extends FeedFragment {
        @Override
        protected int getFeedId() {
            return FEED_ID;
        }

        @Override
        protected String getCardLocation() {
            return "channel";
        }
    }
}
