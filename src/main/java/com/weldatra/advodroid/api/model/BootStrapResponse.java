package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The program's bootstrap answer as the app keeps it (StateManager.getBootstrapJson).
 */
public class BootStrapResponse {
    @SerializedName("loaded")
    private final boolean loaded;

    public BootStrapResponse(boolean loaded) {
        this.loaded = loaded;
    }
}
