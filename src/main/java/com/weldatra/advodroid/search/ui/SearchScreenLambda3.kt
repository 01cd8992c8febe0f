package com.weldatra.advodroid.search.ui

import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.weldatra.advodroid.activityfeed.ui.ContentLoadingViewKt

// Placeholder shown while an image in the search results is loading.
object SearchScreenLambda3 {
    fun renderLoading(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
        composer: Composer,
        changed: Int
    ) {
        // The scope and loading state are not read. The arguments match the filter-image
        // placeholder, so both screens show the same loading view.
        ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3)
    }
}
