package com.weldatra.advodroid.util;

import android.os.SystemClock;

import com.weldatra.advodroid.WeldaTraApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets through one event of a kind in a short time and drops the rest, so a double tap does not
 * open a screen or send an action twice.
 */
public class EventQueue {
    public static final String CLICK = "click";
    public static final String CARD_CLICK = "card_click";
    public static final String TILE_SELECTED = "tile_selected";

    static final long INTERVAL_MS = 500;

    private static EventQueue instance;
    private static Object instanceApplication;

    private final Map<String, Long> lastEvents = new HashMap<>();

    /** The application's instance (a new application, as in a new process, gets a new one). */
    public static synchronized EventQueue getInstance() {
        if (instance == null || instanceApplication != WeldaTraApplication.getInstance()) {
            instance = new EventQueue();
            instanceApplication = WeldaTraApplication.getInstance();
        }
        return instance;
    }

    /** True, and the event counts, when no event of its kind came in the last half second. */
    public synchronized boolean trigger(String type) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastEvents.get(type);
        if (last != null && now - last < INTERVAL_MS) {
            return false;
        }
        lastEvents.put(type, now);
        return true;
    }
}
