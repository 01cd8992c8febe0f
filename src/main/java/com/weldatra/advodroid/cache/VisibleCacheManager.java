package com.weldatra.advodroid.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The post each list (by its location) last showed on screen.
 */
public class VisibleCacheManager {
    private final Map<String, String> visibleFeedIds = new HashMap<>();



    public void cleanVisibleFeedId(String location) {
        visibleFeedIds.remove(location);
    }
}
