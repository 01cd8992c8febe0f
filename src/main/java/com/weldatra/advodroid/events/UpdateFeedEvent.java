package com.weldatra.advodroid.events;

/**
 * The feed should be fetched again: every channel's (no channel given) or one channel's, with
 * or without the program's membership.
 */
public class UpdateFeedEvent {
    private final boolean mSyncPrograms;
    private final String mChannelId;

    public UpdateFeedEvent(boolean syncPrograms) {
        this(syncPrograms, null);
    }

    public UpdateFeedEvent(boolean syncPrograms, String channelId) {
        mSyncPrograms = syncPrograms;
        mChannelId = channelId;
    }

    public boolean getsyncPrograms() {
        return mSyncPrograms;
    }

    public String getChannelId() {
        return mChannelId;
    }
}
