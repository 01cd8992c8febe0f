package com.weldatra.advodroid.submitcontent.cards;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the submission stats card: a count and what it counts ("posts published").
 */
public class SubmissionStatsCardDataModel extends BaseObservable {
    @SerializedName("count")
    private int count;

    @SerializedName("description")
    private String description;

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }
}
