package com.weldatra.advodroid.events;

/**
 * The current program's data (its flags and fields) has been saved anew.
 */
public class ProgramDataUpdatedEvent {
}
