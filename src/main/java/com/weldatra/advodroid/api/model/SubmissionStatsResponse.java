package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

import java.util.List;

/**
 * The member's submission counts by state; a member who has submitted nothing gets the program's
 * counts instead (user is then null).
 */
public class SubmissionStatsResponse {
    @SerializedName("user")
    private List<SubmissionStatsCardDataModel> user;

    @SerializedName("program")
    private List<SubmissionStatsCardDataModel> program;

    public List<SubmissionStatsCardDataModel> getUser() {
        return user;
    }

    public List<SubmissionStatsCardDataModel> getProgram() {
        return program;
    }
}
