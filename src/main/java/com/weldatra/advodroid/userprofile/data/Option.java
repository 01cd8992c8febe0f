package com.weldatra.advodroid.userprofile.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One choice of a select field: what it shows and the value it gives the field. */
public class Option implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public String label() {
        return label;
    }

    public String value() {
        return value;
    }

    public void updateLabel(String label) {
        this.label = label;
    }
}
