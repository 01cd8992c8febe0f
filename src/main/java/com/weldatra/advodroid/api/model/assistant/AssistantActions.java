package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/** An assistant action of the bootstrap: the endpoint to call and its method. */
public class AssistantActions {
    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("method")
    public String method;
}
