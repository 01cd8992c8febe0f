/*
 * Draws the Back label as text: TextKt.c receives the localized R.string.back, a PaddingKt.m
 * modifier and a style built from the theme. Because the object declares operator invoke, callers
 * can write SearchScreenLambda2(composer, changed) and use it as a plain composable slot, with no
 * RowScope receiver like the button labels have.
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.weldatra.advodroid.R

// "Back" label text.
object SearchScreenLambda2 {
    operator fun invoke(composer: Composer, changed: Int) {
        // PaddingKt.m gets four float values, with only the first set (16f through Dp.g); the
        // style is TextStyle.c over MaterialTheme.c(...).a() with FontWeight.Companion.f(), the
        // same construction the cancel and apply labels use.
        TextKt.c(
            StringResources_androidKt.stringResource(R.string.back, composer, 6),
            PaddingKt.m(Modifier.Companion, Dp.g(16f), 0.0f, 0.0f, 0.0f, 14, null),
            Color.Companion.a(),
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
            432,
            0,
            65528
        )
    }
}
