/*
 * Relays between the channel dialog and its caller. onCreate registers with EventBus and shows the
 * dialog. Then one of the two subscribed events finishes the activity, and a result is set only
 * when channels were picked.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weldatra.advodroid.events.ChannelSelectorDismissedEvent
import com.weldatra.advodroid.events.SelectedChannelsEvent
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Picks a post's channels with ChannelSelectionDialogFragment, the channels of the "channel_names"
 * extra checked, and answers the picked ones under "args" (a SubmissionPublishChannelsModel).
 */
class ChannelsSelectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // A recreated activity skips this, because the fragment manager restores the dialog it
        // already showed.
        if (savedInstanceState == null) {
            ChannelSelectionDialogFragment.createInstance(intent.getStringArrayListExtra("channel_names") ?: ArrayList())
                .show(supportFragmentManager, "ChannelSelectionDialogFragment")
        }
    }

    @Subscribe
    fun onEvent(event: SelectedChannelsEvent) {
        // The picked map's keys become the channel ids of the result.
        setResult(Activity.RESULT_OK, Intent().putExtra("args", SubmissionPublishChannelsModel(ArrayList(event.selectedChannels.keys))))
        finish()
    }

    @Subscribe
    fun onEvent(event: ChannelSelectorDismissedEvent) {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
