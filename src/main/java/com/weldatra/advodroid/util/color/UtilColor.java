/*
 * Picks a random card background from four colour resources, and scales a colour's transparency.
 */
package com.weldatra.advodroid.util.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.R;

import java.util.Random;

/**
 * Colours for cards that have none of their own.
 */
public final class UtilColor {
    private static final int[] BACKGROUNDS = {R.color.card_color_1, R.color.card_color_2, R.color.card_color_3, R.color.card_color_4};

    private UtilColor() {
    }

    public static int getRandomBackgroundColor(Random random, Context context) {
        // nextInt(length) yields 0 to 3, so every entry can come up; the caller's Random decides
        // the order.
        return ContextCompat.getColor(context, BACKGROUNDS[random.nextInt(BACKGROUNDS.length)]);
    }

    public static int getColorWithAlpha(int color, float ratio) {
        // Only alpha changes: alpha 200 with ratio 0.5 gives 100.
        return Color.argb(Math.round(Color.alpha(color) * ratio), Color.red(color), Color.green(color), Color.blue(color));
    }
}
