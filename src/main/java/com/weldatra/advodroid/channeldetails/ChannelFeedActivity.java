package com.weldatra.advodroid.channeldetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedSuperActivity;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;

/**
 * A channel's feed.
 */
public class ChannelFeedActivity extends FeedSuperActivity {
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    private static final int FEED_ID = 2;

    private AppBarLayout appBarLayout;

    public static Intent makeIntent(Context context, String channelId) {
        return new Intent(context, ChannelFeedActivity.class).putExtra(EXTRA_CHANNEL_ID, channelId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appBarLayout = findViewById(R.id.appBarLayout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        addFeed(FEED_ID, channelId);
        getFeedFetcherHelper().fetchChannelFeed(this, null, null, channelId);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("channel_id", channelId);
            args.putString("profile_id", StateManager.getProfileId(this));
            FeedFragment fragment = new ChannelFeedFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /** Folds the header away, so an empty channel shows its empty state in full. */
    public void collapseToolBar() {
        appBarLayout.setExpanded(false);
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
