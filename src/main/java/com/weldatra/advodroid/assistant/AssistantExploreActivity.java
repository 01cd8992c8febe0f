package com.weldatra.advodroid.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The assistant's Explore screen: every command (and a channel's links, sc://services/channels/{id}).
 * A command picked here goes back to the screen that opened it as the "service_command" extra.
 */
public class AssistantExploreActivity extends AppCompatActivity {
    public static Intent createIntent(Activity activity, String channelId) {
        Intent intent = new Intent((Context) activity, AssistantExploreActivity.class);
        if (channelId != null) {
            intent.putExtra("id", channelId);
        }
        return intent;
    }
}
