package com.weldatra.advodroid.util.ui

import android.app.PendingIntent
import android.os.Build

/** The mutability a PendingIntent must state from Android 12 on. */
object PendingIntentUtil {
    /**
     * FLAG_MUTABLE where the system asks for a choice (the sender fills in the extras, as a
     * custom tab does with the tapped button's id); null on older systems.
     */
    @JvmStatic
    fun getMutabilityFlag(): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else null
}
