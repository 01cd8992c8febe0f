package com.weldatra.advodroid.events;

/**
 * The app now shows another program: the screens that show the program update themselves.
 */
public class SwitchProgramUpdateUIEvent {
}
