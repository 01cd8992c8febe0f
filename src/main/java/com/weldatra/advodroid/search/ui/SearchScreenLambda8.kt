/*
 * Uses the same icon, modifier and IconKt.c call as SearchScreenLambda7, but the description is
 * the literal "Done icon", so it is not looked up in string resources and stays the same in every
 * locale.
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneKt
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Check mark shown on a selected filter chip.
object SearchScreenLambda8 {
    operator fun invoke(composer: Composer, changed: Int) {
        IconKt.c(
            DoneKt.getDone(Icons.Filled),
            "Done icon",
            SizeKt.t(
                Modifier.Companion,
                FilterChipDefaults.i()
            ),
            0L,
            composer,
            48,
            8
        )
    }
}
