package com.weldatra.advodroid.fragment;

import androidx.appcompat.widget.Toolbar;

/** A fragment that brings its own toolbar for the activity showing it. */
public interface OnFragmentInteractionInterface {
    Toolbar getToolbar();
}
