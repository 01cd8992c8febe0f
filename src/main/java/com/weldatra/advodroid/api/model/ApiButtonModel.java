package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

/** A button the server hands the app: its text and the action it runs. */
public class ApiButtonModel {
    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("action")
    private Action action;

    public String getButtonText() {
        return buttonText;
    }

    public Action getAction() {
        return action;
    }
}
