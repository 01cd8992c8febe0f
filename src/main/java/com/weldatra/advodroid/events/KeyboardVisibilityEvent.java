/*
 * Immutable keyboard state for EventBus subscribers. The private constructor means instances come
 * only from openEvent (visible true) or hiddenEvent (visible false).
 */
package com.weldatra.advodroid.events;

/**
 * Posted by KeyboardObserver when the soft keyboard opens or hides.
 */
public class KeyboardVisibilityEvent {
    private final boolean visible;

    private KeyboardVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public static KeyboardVisibilityEvent openEvent() {
        return new KeyboardVisibilityEvent(true);
    }

    public static KeyboardVisibilityEvent hiddenEvent() {
        return new KeyboardVisibilityEvent(false);
    }

    public boolean isVisible() {
        return visible;
    }
}
