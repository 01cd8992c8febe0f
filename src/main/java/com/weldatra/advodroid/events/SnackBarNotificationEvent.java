package com.weldatra.advodroid.events;

/**
 * A message for the member, shown at the bottom of the screen.
 */
public class SnackBarNotificationEvent {
    private final String message;

    public SnackBarNotificationEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
