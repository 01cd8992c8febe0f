package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.LinkedHashMap;
import java.util.Map;

/** The assistant's analytics: a tapped command with its place in the list shown. */
public class AssistantAnalytics {
    public static void trackEvent(ApiButtonModel button, int position, String eventName) {
        BehaviorAnalytics.builder()
                .put("button_text", button != null ? button.getButtonText() : null)
                .put("position", position)
                .track(eventName);
    }

    /** A tapped item of an assistant list, with its tracking context and place in the list. */
    public static void trackItemTap(int position, Map<String, String> context, String eventName) {
        Map<String, Object> properties = new LinkedHashMap<>(context);
        properties.put("position", position);
        BehaviorAnalytics.getInstance().withProperties(properties).track(eventName);
    }
}
