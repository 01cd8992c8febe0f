package com.weldatra.advodroid.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** A dimension resource in Compose's dp. */
@Composable
fun dimenToDp(id: Int): Dp = dimensionResource(id)

/** A dimension resource as a text size. */
@Composable
fun dimenToSp(id: Int): TextUnit = with(LocalDensity.current) { dimensionResource(id).toSp() }

/** An image from the network (Glide), shaped by the given request, with a placeholder until it loads. */
@Composable
fun NetworkImage(
    modifier: Modifier,
    imageUrl: String?,
    centerCrop: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>,
    placeHolder: Drawable?
) {
    AndroidView(factory = { ImageView(it) }, modifier = modifier) { view ->
        centerCrop(Glide.with(view).load(imageUrl)).placeholder(placeHolder).into(view)
    }
}
