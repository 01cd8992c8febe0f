package com.weldatra.advodroid.events;

/**
 * The member has just signed in (posted sticky, for the first screen to tell).
 */
public class LoginSuccessfulEvent {
}
