package com.weldatra.advodroid.mediaPicker.engine

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.target.Target

/**
 * A strategy class definition for loading an image.
 */
interface ImageEngine {
    /**
     * Load the image resized to the given width and height into the imageView
     */
    fun loadResized(
        context: Context, width: Int, height: Int, imageView: ImageView,
        uri: Uri
    )

    /**
     * Load the image of size and square of imageView
     * @param size The width and height of imageView
     * @param imageView Target imageView
     * @param uri Image path
     */
    fun loadPlaceholder(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView, uri: Uri
    )

    /**
     * Load into target
     */
    fun loadIntoTarget(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri,
        target: Target<Drawable>)

    /**
     * Load the image of size and square of imageView
     * @param size The width and height of imageView
     * @param imageView Target imageView
     * @param uri Image path
     */
    fun loadAnimated(
        context: Context,
        size: Int,
        placeholder: Drawable?,
        imageView: ImageView,
        uri: Uri
    )
}
