package com.weldatra.advodroid.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Stand-in for the behaviour analytics service (not rebuilt here): events with their properties
 * go to the app's log.
 */
public class BehaviorAnalytics {
    private final Map<String, Object> properties;

    BehaviorAnalytics(Map<String, Object> properties) {
        this.properties = properties;
    }

    public static void trackEvent(String eventName) {
        builder().track(eventName);
    }

    /** An event with no properties yet. */
    public static BehaviorAnalytics getInstance() {
        return new BehaviorAnalytics(new LinkedHashMap<>());
    }

    /** The same event with these properties too. */
    public BehaviorAnalytics withProperties(Map<String, ?> more) {
        Map<String, Object> all = new LinkedHashMap<>(properties);
        all.putAll(more);
        return new BehaviorAnalytics(all);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void track(String eventName) {
        Timber.tag("analytics").i("%s %s", eventName, properties);
    }

    /**
     * The properties of an event being put together.
     */
    public static class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public BehaviorAnalytics build() {
            return new BehaviorAnalytics(properties);
        }

        public void track(String eventName) {
            build().track(eventName);
        }
    }
}
