package com.weldatra.advodroid.events;

import com.weldatra.advodroid.api.model.ContentChannel;

import java.util.Map;

/**
 * The channels picked for a post (ChannelSelectionDialogFragment), by channel id.
 */
public class SelectedChannelsEvent {
    private final Map<String, ContentChannel> selectedChannels;

    public SelectedChannelsEvent(Map<String, ContentChannel> selectedChannels) {
        this.selectedChannels = selectedChannels;
    }

    public Map<String, ContentChannel> getSelectedChannels() {
        return selectedChannels;
    }
}
