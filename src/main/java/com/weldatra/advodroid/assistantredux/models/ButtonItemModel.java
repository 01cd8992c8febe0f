package com.weldatra.advodroid.assistantredux.models;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

/** One assistant command: its title and the button that runs it. */
public class ButtonItemModel {
    @SerializedName("title")
    public String title;

    @SerializedName("action")
    public ApiButtonModel action;

    public String getTitle() {
        return title;
    }
}
