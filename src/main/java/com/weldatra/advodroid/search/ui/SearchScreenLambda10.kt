/*
 * Composes one lazy-list item holding the indicator from ProgressIndicatorKt.b;
 * SearchScreenLambda4 and SearchScreenLambda9 carry the identical body, so an edit here leaves
 * those two unchanged.
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.unit.Dp
import com.weldatra.advodroid.R

// Centered progress indicator item shown while more results load.
object SearchScreenLambda10 {
    fun LazyItemScope.renderProgressIndicator(composer: Composer, changed: Int) {
        // The modifier is nested inside out: SizeKt.h on Modifier.Companion, then PaddingKt.i with
        // the medium_padding dimension read through the composer, then SizeKt.G with
        // Alignment.Companion.g(); Compose applies modifiers in chain order, so moving the padding
        // call changes where it sits relative to the sizing calls.
        ProgressIndicatorKt.b(
            SizeKt.G(
                PaddingKt.i(
                    SizeKt.h(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null
                    ),
                    PrimitiveResources_androidKt.a(
                        R.dimen.medium_padding,
                        composer,
                        6
                    )
                ),
                Alignment.Companion.g(),
                false,
                2,
                null
            ),
            Color.Companion.d(),
            Dp.g(3f),
            0L,
            0,
            composer,
            432,
            24
        )
    }
}
