/*
 * Opens the assistant screen named by the host of the opening link. A missing link counts as
 * "assistant_search". A host found in LIST_TYPES shows AssistantDetailsFragment with that list
 * type, its title and the link's last path segment as the ids. Any other host shows the search
 * fragment and hides the action bar. The fragment is added only on first creation, so a recreated
 * activity keeps the fragment it restored.
 */
package com.weldatra.advodroid.assistant;

import android.net.Uri;
import android.os.Bundle;

import com.weldatra.advodroid.ApplicationConstants.AssistantListType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * The assistant's screens opened by their links. sc://assistant_search: the assistant's search,
 * which opens on the member's last searches. The assistant's lists: sc://notifications,
 * sc://todos, sc://todos/{item_id}, sc://polls/{item_id}, sc://answered_polls,
 * sc://service/{service_id} (AssistantDetailsFragment).
 */
@AndroidEntryPoint
public class AssistantContentActivity extends Hilt_AssistantContentActivity {
    /** The list each link's host opens, and its title. */
    private static final Map<String, AssistantListType> LIST_TYPES = new HashMap<>();
    /**
     * Holds string resource ids under the same hosts as LIST_TYPES. Both maps are filled only
     * through list, so a host found in LIST_TYPES always has a title here.
     */
    private static final Map<String, Integer> LIST_TITLES = new HashMap<>();

    static {
        list("notifications", AssistantListType.NOTIFICATIONS, R.string.assistant_list_notifications);
        list("todos", AssistantListType.TODO, R.string.assistant_list_todos);
        list("polls", AssistantListType.POLL, R.string.assistant_list_poll);
        list("answered_polls", AssistantListType.ANSWERED_POLLS, R.string.assistant_list_answered_polls);
        list("service", AssistantListType.SERVICE, R.string.assistant_list_service);
    }

    private static void list(String host, AssistantListType type, int title) {
        LIST_TYPES.put(host, type);
        LIST_TITLES.put(host, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_explore);
        Uri link = getIntent().getData();
        // A link without a host gives null. HashMap.get(null) then returns null, so that case
        // falls through to the search.
        String host = link != null ? link.getHost() : "assistant_search";
        AssistantListType listType = LIST_TYPES.get(host);
        if (listType != null) {
            // The Integer unboxes to the title's resource id.
            setTitle(LIST_TITLES.get(host));
        } else {
            // the search shows its title in its own toolbar
            getSupportActionBar().hide();
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, listType == null
                    ? AssistantSearchFragment.newInstance(null, "search", null, null, null, false, false)
                    : AssistantDetailsFragment.newInstance(listType, getTitle().toString(), link.getLastPathSegment())).commit();
        }
    }
}
