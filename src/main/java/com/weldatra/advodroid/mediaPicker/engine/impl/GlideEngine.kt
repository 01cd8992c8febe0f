/*
 * Implements the ImageEngine loads with Glide, where each call builds one request tied to the
 * given context and applies RequestOptions for size, scaling and priority. Resized loads fit the
 * image inside the given bounds, while the square thumbnail loads crop it to fill.
 */
package com.weldatra.advodroid.mediaPicker.engine.impl

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.weldatra.advodroid.mediaPicker.engine.ImageEngine

/**
 * ImageEngine backed by Glide.
 */
class GlideEngine:ImageEngine{
    /**
     * asDrawable lets Glide choose the decoded drawable type, and fitCenter scales the image to
     * fit within resizeX by resizeY without cropping. HIGH priority lets the request start ahead
     * of normal-priority ones.
     */
    override fun loadResized(
        context: Context,
        resizeX: Int,
        resizeY: Int,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context)
            .asDrawable()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(resizeX, resizeY)
                    .priority(Priority.HIGH)
                    .fitCenter()
            )
            .into(imageView)
    }

    /**
     * Decodes a still bitmap, center-cropped to fill a size by size square, and shows placeholder
     * until it loads.
     */
    override fun loadPlaceholder(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(size, size)
                    .placeholder(placeholder)
                    .centerCrop()
            )
            .into(imageView)
    }

    /**
     * Delivers the result to target instead of a view, so target decides what happens with the
     * loaded drawable.
     */
    override fun loadIntoTarget(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri,
        target: Target<Drawable>
    ) {
        Glide.with(context)
            .load(uri)
            .apply(
                RequestOptions()
                    .override(width, height)
                    .priority(Priority.HIGH)
                    .fitCenter()
            )
            .into(target)
    }

    /**
     * Issues the same still-bitmap, square, center-cropped request as loadPlaceholder.
     */
    override fun loadAnimated(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri
    ) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(
                RequestOptions()
                    .override(size, size)
                    .placeholder(placeholder)
                    .centerCrop()
            )
            .into(imageView)
    }
}
