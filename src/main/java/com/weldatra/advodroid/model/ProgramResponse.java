package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A program as the program endpoint answers it.
 */
public class ProgramResponse {
    @SerializedName("programs")
    private List<Program> programs;

    public List<Program> getPrograms() {
        return programs;
    }
}
