package com.weldatra.advodroid.userprofile.data;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One field of the profile edit form as the server sends it: its key (the profile's JSON key),
 * label, value, placeholder, whether it is required, its type ("text", "date", "switch" or
 * "select") and, for a select, its options. The value changes as the member edits it.
 */
public class Field extends BaseObservable implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("display_value")
    private String displayValue;
    @SerializedName("placeholder")
    private String placeholder;
    @SerializedName("required")
    private boolean required;
    @SerializedName("type")
    private String type;
    @SerializedName("options")
    private ArrayList<Option> options = new ArrayList<>();

    public String key() {
        return key;
    }

    public String label() {
        return label;
    }

    public String value() {
        return value;
    }

    public String displayValue() {
        return displayValue;
    }

    public String placeholder() {
        return placeholder;
    }

    public boolean isRequired() {
        return required;
    }

    public String type() {
        return type;
    }

    public List<Option> options() {
        return options;
    }

    public void updateValue(String value) {
        this.value = value;
    }

    public void updateDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
