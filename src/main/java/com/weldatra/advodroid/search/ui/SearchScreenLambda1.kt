/*
 * Adds one blank item to a lazy list: a Spacer whose modifier is SizeKt.t applied to
 * Modifier.Companion with a 12f value passed through Dp.g.
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Fixed-size spacer item in the search results list.
object SearchScreenLambda1 {
    fun LazyItemScope.renderSpacer(composer: Composer, changed: Int) {
        SpacerKt.Spacer(SizeKt.t(Modifier.Companion, Dp.g(12f)), composer, 6)
    }
}
