package com.weldatra.advodroid.login.authentication.viewcontroller;

/**
 * The sign-in flows the sign-in screen runs.
 */
public final class LoginViewController {
    /** Look the member's programs up by email, pick one, sign in to it. */
    public static final String DEFAULT_LOGIN_FLOW = "default";

    private LoginViewController() {
    }
}
