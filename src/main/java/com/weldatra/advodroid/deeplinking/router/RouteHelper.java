package com.weldatra.advodroid.deeplinking.router;

/** The app's own sc:// links, built for the screens that open them. */
public class RouteHelper {
    /** The assistant tab (sc://assistant, MainActivity's), on the given tab of it. */
    public static String assistantTabUri(String tab) {
        return "sc://assistant?tab=" + tab;
    }
}
