/*
 * Declares a single callback that tells the implementer, through one boolean, whether it should be
 * scrollable.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

public interface ToolbarScrollFlagHandler {

    void setScrollable(boolean scrollable);
}
