package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.widget.TextView;

import com.weldatra.advodroid.AssetManager;

/** The session guard's screens: their texts in the program's colour. */
public class SessionGuardModel {
    public static void initTextColor(TextView textView, SessionGuardModel model) {
        textView.setTextColor(AssetManager.getPrimaryColor(textView.getContext()));
    }
}
