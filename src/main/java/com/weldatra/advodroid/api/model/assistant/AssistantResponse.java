package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The assistant's answer to a search, a command or the search history: its messages. */
public class AssistantResponse {
    @SerializedName("messages")
    public List<AssistantMessageApiModel> messages;
}
