package com.weldatra.advodroid.api.model;

/**
 * The member's and the program's submission counts by state. Its fields come with the screens that read them.
 */
public class SubmissionStatsResponse {
}
