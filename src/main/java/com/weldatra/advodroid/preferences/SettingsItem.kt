package com.weldatra.advodroid.preferences

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the menu (PrimarySettings): its label and icon, whether it can be tapped now, and
 * what a tap does.
 */
data class SettingsItem(
    @StringRes val stringId: Int,
    @DrawableRes val iconId: Int,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
