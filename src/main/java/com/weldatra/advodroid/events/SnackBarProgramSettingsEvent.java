package com.weldatra.advodroid.events;

/**
 * A permission the member denied: the app's settings are where it can be granted.
 */
public class SnackBarProgramSettingsEvent {
}
