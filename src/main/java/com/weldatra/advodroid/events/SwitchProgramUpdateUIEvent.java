package com.weldatra.advodroid.events;

/**
 * The app now shows another program: the screens that show the program update themselves. The
 * flag tells whether a link is to be opened in it.
 */
public class SwitchProgramUpdateUIEvent {
    private final boolean hasUrl;

    public SwitchProgramUpdateUIEvent(boolean hasUrl) {
        this.hasUrl = hasUrl;
    }

    public boolean hasUrl() {
        return hasUrl;
    }
}
