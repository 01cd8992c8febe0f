package com.weldatra.advodroid.adapter.recycler.base;

/**
 * What a list row does when tapped: it hands its item to the callback.
 */
public interface ActionCallback {
    void onClick(Object item);
}
