/*
 * Supplies the apply-filters button's content as a RowScope extension, the receiver that Compose
 * button content lambdas take. It draws the localized R.string.apply_filters through TextKt.c with
 * no modifier. Its body matches SearchScreenLambda5 except for the string and Color.Companion.h()
 * in place of Color.Companion.a().
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.weldatra.advodroid.R

// Label of the apply-filters button.
object SearchScreenLambda6 {
    fun RowScope.renderApplyButtonLabel(composer: Composer, changed: Int) {
        // TextStyle.c derives the style from MaterialTheme.c(...).a() with
        // FontWeight.Companion.f(), so the label tracks the theme read at composition; a theme
        // change reaches this label and the cancel label together.
        TextKt.c(
            StringResources_androidKt.stringResource(R.string.apply_filters, composer, 6),
            null,
            Color.Companion.h(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle.c(
                MaterialTheme.c(composer, MaterialTheme.`$stable`).a(),
                0L,
                0L,
                FontWeight.Companion.f(),
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777211,
                null
            ),
            composer,
            384,
            0,
            65530
        )
    }
}
