/*
 * Draws the assistant search drawable as a Material icon with no content description and an
 * unspecified tint, so the drawable's own colours are kept.
 */
package com.weldatra.advodroid.preferences

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.weldatra.advodroid.R

@Composable
fun SearchTextViewIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_assistant_search), contentDescription = null, tint = Color.Unspecified)
}
