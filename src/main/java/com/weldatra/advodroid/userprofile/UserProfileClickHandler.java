package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

/**
 * The clicks on a profile page's cards, handled for the page's activity.
 */
public class UserProfileClickHandler {
    private final Activity activity;
    private final CacheManager cacheManager;
    private final EventQueue eventQueue;

    public UserProfileClickHandler(Activity activity, CacheManager cacheManager, EventQueue eventQueue) {
        this.activity = activity;
        this.cacheManager = cacheManager;
        this.eventQueue = eventQueue;
    }

    /** Opens the member's own profile in the edit form (back returns to the page). */
    public void editProfile(View view) {
        activity.startActivity(new Intent(activity, UserProfileEditActivity.class));
    }
}
