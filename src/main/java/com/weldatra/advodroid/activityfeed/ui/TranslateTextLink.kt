/*
 * Shows one tappable text link in the theme's primary colour; it holds no state, so the caller
 * must flip isTranslated after onClick for the label to switch between translate and show
 * original.
 */
package com.weldatra.advodroid.activityfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.weldatra.advodroid.R

/**
 * The link under a post that shows it translated, or the original again.
 */
@Composable
fun TranslateTextLink(isTranslated: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        stringResource(if (isTranslated) R.string.show_original else R.string.translate),
        modifier = modifier.clickable(onClick = onClick),
        color = MaterialTheme.colors.primary
    )
}
