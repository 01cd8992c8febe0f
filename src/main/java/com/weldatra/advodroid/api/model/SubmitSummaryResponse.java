package com.weldatra.advodroid.api.model;

/**
 * The summary of the member's submissions. Its fields come with the screens that read them.
 */
public class SubmitSummaryResponse {
}
