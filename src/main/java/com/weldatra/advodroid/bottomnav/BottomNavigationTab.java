package com.weldatra.advodroid.bottomnav;

import androidx.fragment.app.Fragment;

/**
 * A tab of the main screen's bottom navigation. A tab reacts only to the calls it overrides.
 */
public interface BottomNavigationTab {
    Fragment getFragment();

    default void onSelected() {
    }

    default void onReselected() {
    }

    /** The tab's count (a badge) is now newCount. */
    default void onSelectionChanged(int newCount) {
    }
}
