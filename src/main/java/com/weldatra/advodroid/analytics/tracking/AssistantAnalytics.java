package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;

/** The assistant's analytics: a tapped command with its place in the list shown. */
public class AssistantAnalytics {
    public static void trackEvent(ApiButtonModel button, int position, String eventName) {
        BehaviorAnalytics.builder()
                .put("button_text", button != null ? button.getButtonText() : null)
                .put("position", position)
                .track(eventName);
    }
}
