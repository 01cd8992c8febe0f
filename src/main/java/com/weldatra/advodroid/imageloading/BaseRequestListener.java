/*
 * A Glide request listener that sends both outcomes, loaded and failed, to a single onResult
 * callback for subclasses.
 */
package com.weldatra.advodroid.imageloading;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hears when an image load ends, loaded or not.
 */
public abstract class BaseRequestListener<T> implements RequestListener<T> {
    public abstract void onResult();

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        onResult();
        // Returning false leaves Glide to handle the failure as usual, so an error drawable set on
        // the request is still applied.
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        onResult();
        // Returning false lets Glide put the resource into the target as usual.
        return false;
    }
}
