package com.weldatra.advodroid.activityfeed.stats.model;

/**
 * A post's statistics. Its fields come with the screens that read them.
 */
public class StatsResponse {
}
