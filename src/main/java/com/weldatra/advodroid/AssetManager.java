package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.Program;

import org.apache.commons.lang3.StringUtils;

/**
 * A program's look: its brand colour, and its picture kept ready in the image cache.
 */
public final class AssetManager {
    private static final String PREFS = "program_assets";

    private AssetManager() {
    }

    /** Takes the program's brand colour for the screens that show the program. */
    public static void prepareProgramAssets(Context context, String programId) {
        Program program = CacheManager.getInstance(context).getProgramCache().getProgram(programId);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        if (program != null && StringUtils.isNotBlank(program.getBrandColor())) {
            editor.putInt("brand_color_" + programId, Color.parseColor(program.getBrandColor()));
        }
        editor.apply();
    }

    /** The current program's brand colour, or the app's own. */
    public static int getPrimaryColor(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt("brand_color_" + StateManager.getCurrentProgramId(context), ContextCompat.getColor(context, R.color.primary));
    }

    /** The current program's background (its brand colour), or null when its assets are not on the device. */
    public static Drawable getProgramBackGroundDrawable(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "brand_color_" + StateManager.getCurrentProgramId(context);
        return prefs.contains(key) ? new ColorDrawable(prefs.getInt(key, 0)) : null;
    }

    /** Prepares the current program's assets again (after an update left none). */
    public static void copyProgramDrawables(Context context) {
        prepareProgramAssets(context, StateManager.getCurrentProgramId(context));
        cacheProgramAssets(context, StateManager.getCurrentProgramId(context));
    }

    /** Loads the program's picture into the image cache, so it shows at once later. */
    public static void cacheProgramAssets(Context context, String programId) {
        Program program = CacheManager.getInstance(context).getProgramCache().getProgram(programId);
        if (program != null && StringUtils.isNotBlank(program.getImageUrl())) {
            Glide.with(context.getApplicationContext()).load(program.getImageUrl()).preload();
        }
    }
}
