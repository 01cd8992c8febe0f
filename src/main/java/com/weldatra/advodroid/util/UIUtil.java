/*
 * Tints drawables with one colour and turns dp into pixels by the screen's density.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawing helpers.
 */
public final class UIUtil {
    private UIUtil() {
    }

    public static void tintDrawable(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Unrounded: 16 dp at density 2.0 gives 32.0 pixels.
     */
    public static float convertDpToPixel(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
