/*
 * Hosts the Explore screen. It sets up the toolbar with an up arrow and has the feed fetcher load
 * its local data. On a first start it puts an ExploreFragment, given the current profile id, into
 * the content frame. Up closes the screen.
 */
package com.weldatra.advodroid.explore;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedSuperActivity;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;

/**
 * Explore: the program's channels, to follow and to open. The channel list comes fresh from the
 * server when the screen opens.
 */
public class DiscoverActivity extends FeedSuperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.explore);
        // This must come after setSupportActionBar, otherwise getSupportActionBar would have no
        // bar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getFeedFetcherHelper().initializeLocalData();
        // On a recreation the fragment manager brings back the fragment it already showed, with
        // its state, and replacing it here would swap it for a fresh one.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("profile_id", StateManager.getProfileId(this));
            ExploreFragment fragment = new ExploreFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
