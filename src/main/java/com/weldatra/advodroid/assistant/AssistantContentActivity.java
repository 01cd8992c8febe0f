package com.weldatra.advodroid.assistant;

import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The assistant's screens opened by their links. sc://assistant_search: the assistant's search,
 * which opens on the member's last searches. (The assistant's lists, sc://notifications,
 * sc://todos... are not in this part.)
 */
@AndroidEntryPoint
public class AssistantContentActivity extends Hilt_AssistantContentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_explore);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content,
                    AssistantSearchFragment.newInstance(null, "search", null, null, null, false, false)).commit();
        }
    }
}
