package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The assistant's bootstrap: its actions by name, the search field's hint and its avatar. */
public class AssistantBootStrapResponseRedux {
    @SerializedName("actions")
    public Map<String, AssistantActions> actions;

    @SerializedName("query_hint")
    public String queryHint;

    @SerializedName("avatar_url")
    public String avatarUrl;
}
