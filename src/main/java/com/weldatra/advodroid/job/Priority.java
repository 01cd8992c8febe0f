package com.weldatra.advodroid.job;

/**
 * The priorities the app's jobs run at (a higher one runs first).
 */
public final class Priority {
    public static final int HIGH = 2;

    private Priority() {
    }
}
