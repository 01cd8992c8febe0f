package com.weldatra.advodroid.assistant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The assistant's Explore screen: every command (AllCommandsFragment). A command picked here goes
 * back to the screen that opened it as the "service_command" extra. For a channel (its "id", or
 * the link sc://services/channels/{id}) it shows the channel's top links (AllTlcLinksFragment).
 */
@AndroidEntryPoint
public class AssistantExploreActivity extends Hilt_AssistantExploreActivity {
    public static Intent createIntent(Activity activity, String channelId) {
        Intent intent = new Intent(activity, AssistantExploreActivity.class);
        if (channelId != null) {
            intent.putExtra("id", channelId);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_explore);
        Uri link = getIntent().getData();
        String channelId = link != null && link.getPathSegments().size() == 2 ? link.getLastPathSegment() : getIntent().getStringExtra("id");
        setTitle(channelId != null ? R.string.assistant_channel_links : R.string.assistant_all_commands);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content,
                    channelId != null ? AllTlcLinksFragment.Companion.newInstance(channelId) : new AllCommandsFragment()).commit();
        }
    }
}
