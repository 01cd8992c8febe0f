package com.weldatra.advodroid.contentlists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.ContentService;

/**
 * A list of a post's or the member's content: the members who liked a post.
 */
public class ContentListActivity extends AppCompatActivity {
    private static final String EXTRA_FEED_ITEM_ID = "feed_item_id";
    private static final String EXTRA_CONTENT_ID = "content_id";
    private static final String EXTRA_TYPE = "content_list_type";
    private static final String EXTRA_COUNT = "count";

    public static Intent makeIntent(Context context, String feedItemId, String contentId,
                                    ApplicationConstants.ContentListType type, String count, String profileId) {
        return new Intent(context, ContentListActivity.class)
                .putExtra(EXTRA_FEED_ITEM_ID, feedItemId)
                .putExtra(EXTRA_CONTENT_ID, contentId)
                .putExtra(EXTRA_TYPE, type.name())
                .putExtra(EXTRA_COUNT, count)
                .putExtra("profile_id", profileId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String contentId = getIntent().getStringExtra(EXTRA_CONTENT_ID);
        setTitle(getString(R.string.likes_title, getIntent().getStringExtra(EXTRA_COUNT)));
        LikeListAdapter adapter = new LikeListAdapter(getIntent().getStringExtra(EXTRA_FEED_ITEM_ID), contentId);
        RecyclerView list = findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ContentService(new ServiceInfoManager(this).getServiceInfo()).getReactionForContent(StateManager.getSessionId(this), contentId,
                StateManager.getCurrentProgramId(this), "like", null, null,
                response -> adapter.swapLikeItems(response.getReactions()), new ApiErrorListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
