/*
 * Observable help text for a fingerprint identity screen, plus a static helper that tints two
 * image views.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import androidx.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.widget.ImageView;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.util.UIUtil;

public class FingerprintIdentityModel extends BaseObservable {
    protected String mHelpText;

    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText) {
        // notifyPropertyChanged makes bound views reload the help text.
        this.mHelpText = helpText;
        // binding id of the helpText property
        notifyPropertyChanged(56);
    }

    /**
     * The first image is tinted with the primary color, the second white; mutate() keeps the tint
     * from reaching other users of the same drawable.
     */
    public static void initImage(ImageView first, ImageView second) {
        Drawable drawableGraphic = first.getDrawable().mutate();
        UIUtil.tintDrawable(drawableGraphic, AssetManager.getPrimaryColor(first.getContext()));
        drawableGraphic = second.getDrawable().mutate();
        UIUtil.tintDrawable(drawableGraphic, ContextCompat.getColor(first.getContext(), R.color.white));
    }
}
