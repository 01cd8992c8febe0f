/*
 * Draws the Filled Done icon through IconKt.c, sized by SizeKt.t with FilterChipDefaults.i(), and
 * is called through operator invoke. Its description text comes from R.string.done, so it follows
 * the app's string resources, whereas SearchScreenLambda8 passes the fixed text "Done icon".
 */
package com.weldatra.advodroid.search.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneKt
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import com.weldatra.advodroid.R

// Check mark shown on a selected filter chip.
object SearchScreenLambda7 {
    operator fun invoke(composer: Composer, changed: Int) {
        IconKt.c(
            DoneKt.getDone(Icons.Filled),
            StringResources_androidKt.stringResource(
                R.string.done,
                composer,
                6
            ),
            SizeKt.t(
                Modifier.Companion,
                FilterChipDefaults.i()
            ),
            0L,
            composer,
            0,
            8
        )
    }
}
