package com.weldatra.advodroid.events;

/**
 * A post that was not published, with the message to show.
 */
public class PostNotPublishedEvent {
    private final String message;

    public PostNotPublishedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
