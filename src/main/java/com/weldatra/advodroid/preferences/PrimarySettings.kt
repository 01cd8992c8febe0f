/*
 * Draws the settings menu in Compose from the sections held by PrimarySettingsViewModel: a bold
 * gray title for each section, then one row for each of its SettingsItem entries. The view model's
 * state flow is collected as Compose state, so each updateSettings call swaps in a whole new map
 * and the menu is drawn again. Sections appear in the map's iteration order and rows in list
 * order.
 */
package com.weldatra.advodroid.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The menu: each section's title, then its entries (icon and label). An entry that is not
 * enabled is shown faint and does nothing when tapped.
 */
@Composable
fun PrimarySettings(viewModel: PrimarySettingsViewModel) {
    // Until the first updateSettings call the flow holds an empty map, so the menu starts out with
    // no sections.
    val settings by viewModel.settings.collectAsState()
    // verticalScroll lets a menu taller than the screen scroll.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        settings.forEach { (titleId, items) ->
            Text(
                text = stringResource(titleId),
                fontWeight = FontWeight.Bold,
                fontSize = 13.sp,
                color = Color.Gray,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
            )
            // Modifier order matters here: clickable and alpha come before padding, so the whole
            // padded row is both the touch target and the faded area. A disabled entry is drawn at
            // alpha 0.4 and ignores taps.
            items.forEach { entry ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = entry.enabled, onClick = entry.onClick)
                        .alpha(if (entry.enabled) 1f else 0.4f)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // The Unspecified tint keeps the drawable's own colors. The icon has no
                    // content description because the label beside it already names the entry.
                    Icon(
                        painter = painterResource(entry.iconId),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                    Text(text = stringResource(entry.stringId), fontSize = 16.sp, modifier = Modifier.padding(start = 16.dp))
                }
            }
        }
    }
}
