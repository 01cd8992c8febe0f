/*
 * Carries the numeric id of a feed that finished loading to event-bus subscribers.
 */
package com.weldatra.advodroid.events;

public class FeedLoadedEvent {
    public final int feedId;

    public FeedLoadedEvent(  int feedId) {

        this.feedId = feedId;
    }
}
