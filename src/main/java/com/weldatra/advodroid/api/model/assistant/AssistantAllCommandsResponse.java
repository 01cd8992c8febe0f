/*
 * Gson fills commands from the "commands" array; each command parses as a ButtonItemModel.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

/** Every command of the assistant. */
public class AssistantAllCommandsResponse {
    @SerializedName("commands")
    public List<ButtonItemModel> commands;
}
