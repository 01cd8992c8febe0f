@file:JvmName("ComposeUtil")

package com.weldatra.advodroid.util

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** A dimension resource in dp, for Compose. */
@Composable
fun dimenResourceDp(@DimenRes id: Int): Dp = dimensionResource(id)
