package com.weldatra.advodroid.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.ui.common.TitledTextView;
import com.weldatra.advodroid.util.UIUtil;

/**
 * Binding adapters that give views the program's colour, or the colour given.
 */
public final class UiBinderAdapters {
    private UiBinderAdapters() {
    }

    /** The title of the view in the colour (the program's when none is given). */
    public static void bindAccentAcolor(TitledTextView view, Integer color) {
        view.setTitleColor(color != null ? color : AssetManager.getPrimaryColor(view.getContext()));
    }

    /** The view's background tinted in the colour (the program's when none is given). */
    public static void bindRecentBackgroundAccentAcolor(View view, Integer color) {
        Drawable background = view.getBackground();
        if (background != null) {
            UIUtil.tintDrawable(background.mutate(), color != null ? color : AssetManager.getPrimaryColor(view.getContext()));
        }
    }
}
