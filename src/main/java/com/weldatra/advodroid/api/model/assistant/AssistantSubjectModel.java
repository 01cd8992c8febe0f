package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Action;

/** What an assistant message is about: its title and the action a tap on it runs. */
public class AssistantSubjectModel {
    @SerializedName("title")
    public String title;

    @SerializedName("action")
    public Action action;
}
