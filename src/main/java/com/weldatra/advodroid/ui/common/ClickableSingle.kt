/*
 * Wraps Compose's clickable in composed, so each use keeps its own last-tap time and interaction
 * source across recompositions.
 */
package com.weldatra.advodroid.ui.common

import android.os.SystemClock
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable, with the given indication, and a second tap within half a second is dropped. */
fun Modifier.clickableSingle(indication: Indication?, onClick: () -> Unit): Modifier = composed {
    // A one-element array is a mutable holder; updating it does not trigger recomposition.
    val lastClick = remember { longArrayOf(0L) }
    clickable(remember { MutableInteractionSource() }, indication) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no tap yet. Taps at 1000 and 1400 ms: the second is dropped. A tap at 1500 is
        // accepted, since exactly 500 ms passes. Dropped taps do not restart the window.
        if (lastClick[0] == 0L || now - lastClick[0] >= 500) {
            lastClick[0] = now
            onClick()
        }
    }
}
