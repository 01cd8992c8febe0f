package com.weldatra.advodroid.events;

/**
 * A request found the device off line.
 */
public class NoNetworkEvent {
}
