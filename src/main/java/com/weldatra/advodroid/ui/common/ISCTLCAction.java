package com.weldatra.advodroid.ui.common;

/** What a tap on an item of a top-links list does with the item's button, given its place in the list. */
public interface ISCTLCAction<T> {
    void onActionClicked(T actionButton, int position);
}
