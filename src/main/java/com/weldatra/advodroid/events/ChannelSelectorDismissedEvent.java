package com.weldatra.advodroid.events;

/**
 * The channel picker closed, whichever way.
 */
public class ChannelSelectorDismissedEvent {
}
