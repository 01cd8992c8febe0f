package com.weldatra.advodroid.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads pictures from their addresses into views.
 */
public final class GlideLoader {
    private GlideLoader() {
    }

    /** The request for the picture, for the caller to finish. */
    public static RequestBuilder<Drawable> load(Context context, String url) {
        return Glide.with(context).load(url);
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void load(Context context, String url, int placeholder, ImageView view, BaseRequestListener<Drawable> listener) {
        Glide.with(context).load(url).placeholder(placeholder).listener(listener).into(view);
    }
}
