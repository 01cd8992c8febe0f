package com.weldatra.advodroid.events;

/**
 * The device went on or off line.
 */
public class ConnectivityChangeEvent {
    private final boolean reconnected;

    public ConnectivityChangeEvent(boolean reconnected) {
        this.reconnected = reconnected;
    }

    public boolean isReconnected() {
        return reconnected;
    }
}
