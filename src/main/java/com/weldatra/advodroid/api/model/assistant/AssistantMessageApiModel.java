package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

import java.util.List;

/** One message of the assistant's answer as the server sends it. */
public class AssistantMessageApiModel {
    @SerializedName("id")
    public String id;

    /** assistant, items, items_vertical, html, summary, last_searches or categories. */
    @SerializedName("type")
    public String type;

    @SerializedName("text")
    public String text;

    @SerializedName("subject")
    public AssistantSubjectModel subject;

    @SerializedName("avatar")
    public AvatarInfo avatar;

    /** The commands of a categories message, or the queries of a last-searches one. */
    @SerializedName("items")
    public List<ButtonItemModel> items;
}
