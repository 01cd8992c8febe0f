/*
 * Draws a full-width acknowledge button with a 4 dp rounded shape and a height taken from a
 * dimension resource. Its background is the primary color from AssetManager, its label is the
 * given text in upper case, and clicks go straight to the caller's callback.
 */
package com.weldatra.advodroid.activityfeed.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.util.dimenResourceDp

@Composable
fun AcknowledgeButton(enabled: Boolean, acknowledgeText: String, onAcknowledgementClicked: () -> Unit) {
    val shape = RoundedCornerShape(4.dp)
    Button(
        onClick = onAcknowledgementClicked,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimenResourceDp(R.dimen.feed_card_button_height)),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(AssetManager.getPrimaryColor(LocalContext.current)),
            contentColor = MaterialTheme.colors.onPrimary
        )
    ) {
        // The text color set here takes the place of the onPrimary content color: white while
        // enabled, black while disabled.
        Text(
            acknowledgeText.uppercase(),
            color = if (enabled) Color.White else Color.Black,
            fontSize = MaterialTheme.typography.button.fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}
