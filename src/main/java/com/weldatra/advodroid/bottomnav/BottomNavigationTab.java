package com.weldatra.advodroid.bottomnav;

import androidx.fragment.app.Fragment;

/**
 * A tab of the main screen's bottom navigation.
 */
public interface BottomNavigationTab {
    Fragment getFragment();

    void onSelected();

    void onReselected();
}
