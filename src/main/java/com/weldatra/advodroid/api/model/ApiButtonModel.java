package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.HashMap;
import java.util.Map;

/** A button the server hands the app: its text and the action it runs. */
public class ApiButtonModel {
    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("action")
    private Action action;

    /** What the analytics record with a tap on the button. */
    @SerializedName("tracking_context")
    private Map<String, String> trackingContext = new HashMap<>();

    public String getButtonText() {
        return buttonText;
    }

    public Action getAction() {
        return action;
    }

    public Map<String, String> getTrackingContext() {
        return trackingContext;
    }
}
