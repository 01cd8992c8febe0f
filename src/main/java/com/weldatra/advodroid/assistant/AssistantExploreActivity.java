package com.weldatra.advodroid.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.search.AllCommandsFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The assistant's Explore screen: every command (AllCommandsFragment). A command picked here goes
 * back to the screen that opened it as the "service_command" extra.
 */
@AndroidEntryPoint
public class AssistantExploreActivity extends Hilt_AssistantExploreActivity {
    public static Intent createIntent(Activity activity, String channelId) {
        Intent intent = new Intent((Context) activity, AssistantExploreActivity.class);
        if (channelId != null) {
            intent.putExtra("id", channelId);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_explore);
        setTitle(R.string.assistant_all_commands);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new AllCommandsFragment()).commit();
        }
    }
}
