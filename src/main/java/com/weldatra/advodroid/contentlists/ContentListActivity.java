/*
 * Runs in one of two modes, chosen in onCreate. When the intent carries data (a link, or what
 * newIntent builds), it shows the member's bookmarks or activity as tabs, picked by the link's
 * host. Otherwise it lists the likes of one piece of content, fetched once from ContentService
 * into a LikeListAdapter. In tab mode each selection builds a fresh fragment for that tab and puts
 * it in the container. The fragment gets the tab's position and, for bookmarks or a submission
 * tab, the filter or state it shows.
 */
package com.weldatra.advodroid.contentlists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

/**
 * A list of a post's or the member's content: the members who liked a post; from a link, the
 * member's bookmarks (all, unread: sc://bookmarks) or activity (recent, then the submissions in
 * each state: sc://activities), a tab each.
 */
public class ContentListActivity extends AppCompatActivity {
    /**
     * Extras read only in the likes mode; makeIntent fills them all.
     */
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

    /** The member's bookmarks (BOOKMARK) or activity, as their links show them. */
    public static Intent newIntent(Context context, ApplicationConstants.ContentListType type, String profileId) {
        return new Intent(context, ContentListActivity.class).putExtra("profile_id", profileId)
                .setData(android.net.Uri.parse(type == ApplicationConstants.ContentListType.BOOKMARK ? "sc://bookmarks" : "sc://activities"));
    }

    /**
     * The order matches the activity tabs after Recent: tab 1 is PUBLISHED through tab 4 ARCHIVED,
     * so an index here is a tab position minus one.
     */
    private static final ApplicationConstants.ShortListType[] SUBMISSION_STATES = {ApplicationConstants.ShortListType.PUBLISHED,
            ApplicationConstants.ShortListType.PENDING, ApplicationConstants.ShortListType.SCHEDULED, ApplicationConstants.ShortListType.ARCHIVED};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        new SnackBarEventsHandler(this, findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getData() != null) {
            // Any host other than "bookmarks" shows the activity tabs.
            showLists("bookmarks".equals(getIntent().getData().getHost()));
            return;
        }
        String contentId = getIntent().getStringExtra(EXTRA_CONTENT_ID);
        // The count extra is a string and goes straight into the title format.
        setTitle(getString(R.string.likes_title, getIntent().getStringExtra(EXTRA_COUNT)));
        // The list starts empty; the reactions replace the adapter's items when the response
        // arrives.
        LikeListAdapter adapter = new LikeListAdapter(getIntent().getStringExtra(EXTRA_FEED_ITEM_ID), contentId);
        RecyclerView list = findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ContentService(new ServiceInfoManager(this).getServiceInfo()).getReactionForContent(StateManager.getSessionId(this), contentId,
                StateManager.getCurrentProgramId(this), "like", null, null,
                response -> adapter.swapLikeItems(response.getReactions()), new ApiErrorListener());
    }

    /** The member's lists as tabs, the first one shown. */
    private void showLists(boolean bookmarks) {
        setTitle(bookmarks ? R.string.bookmarks_title : R.string.activity_title);
        findViewById(R.id.content_list).setVisibility(View.GONE);
        findViewById(R.id.list_container).setVisibility(View.VISIBLE);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setVisibility(View.VISIBLE);
        int[] names = bookmarks ? new int[]{R.string.tab_all, R.string.tab_unread}
                : new int[]{R.string.tab_recent, R.string.tab_published, R.string.tab_pending, R.string.tab_scheduled, R.string.tab_archived};
        for (int name : names) {
            tabs.addTab(tabs.newTab().setText(name));
        }
        // TabLayout selects the first tab as it is added, before this listener exists, so no list
        // is shown until the code below shows one.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList(bookmarks, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // a short list's 'See all' on the submit tab opens its state's tab
        int first = Arrays.asList(SUBMISSION_STATES).indexOf(getIntent().getSerializableExtra("shorts_list_type")) + 1;
        // indexOf gives -1 for an absent extra, so first is 0 and list 0 is shown directly;
        // calling select on the already selected tab 0 wouldn't fire the listener. For PENDING, 1
        // + 1 gives 2, and selecting tab 2 fires the listener, which shows that state's list.
        if (first > 0) {
            tabs.getTabAt(first).select();
        } else {
            showList(bookmarks, 0);
        }
    }

    private void showList(boolean bookmarks, int position) {
        Bundle args = new Bundle();
        args.putString("profile_id", StateManager.getProfileId(this));
        args.putInt("position", position);
        Fragment list;
        if (bookmarks) {
            // For bookmarks, position 0 filters ALL and any other position UNREAD.
            args.putSerializable("filter_type", position == 0 ? ApplicationConstants.ContentListFilterType.ALL
                    : ApplicationConstants.ContentListFilterType.UNREAD);
            list = new BookmarkListFragment();
        } else if (position == 0) {
            list = new RecentActivityListFragment();
        } else {
            // position - 1 skips Recent: position 3 gives SCHEDULED.
            args.putSerializable("shorts_list_type", SUBMISSION_STATES[position - 1]);
            list = new SubmitSummaryListFragment();
        }
        list.setArguments(args);
        // replace drops the previous tab's fragment, so each switch builds its list anew.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, list).commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
