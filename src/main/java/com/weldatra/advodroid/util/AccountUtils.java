package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.model.ProgramMembership;

/**
 * The member's account on this device: the membership of the current program, and signing out.
 */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static void saveProgramMembership(ProgramMembership membership) {
        StateManager.setCurrentProgramMembershipId(membership.getId());
        StateManager.setProgramMembershipStatus(membership.getStatus());
        CacheManager.getInstance().saveProgramMembership(membership);
    }

    /** Forgets the session and the member's cached data. */
    public static void clearAccountData(Context context) {
        StateManager.clear(context);
        CacheManager.getInstance(context).clear();
    }

    /** Signs the member out and brings back the sign-in screen, as the only screen. */
    public static void logout(Context context) {
        clearAccountData(context);
        context.startActivity(MultiTenantLoginActivity.newIntent(context, LoginViewController.DEFAULT_LOGIN_FLOW, "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Shows the program the member is signed in to (brand, on the domain domainName) again: its
     * main screen, as the only screen. The url was saved in the cache manager before.
     */
    public static void switchAccount(Activity activity, String brand, boolean clearData, String url, String domainName, CacheManager cacheManager) {
        activity.startActivity(MainActivity.newIntent(activity, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
