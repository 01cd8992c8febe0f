/*
 * Fills the loading slot of a Coil SubcomposeAsyncImage with ContentLoadingView, passing null for
 * its two leading arguments; SearchScreenLambda3 has the same body.
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.weldatra.advodroid.activityfeed.ui.ContentLoadingViewKt

// Placeholder shown while a filter image is loading.
object FiltersViewLambda1 {
    fun renderLoading(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
        composer: Composer,
        changed: Int
    ) {
        ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3)
    }
}
