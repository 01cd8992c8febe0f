package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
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

    /** Opens the member's own profile in the edit form, over the page (back returns to it). */
    public void editProfile(View view) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new UserProfileEditFragment())
                .addToBackStack(null)
                .commit();
    }
}
