/*
 * Shows a text description inside a full-width, rounded card that uses the theme's card surface
 * colour and medium padding.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NotificationTriggerDescriptionCard(
    description: String,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the card colour is drawn with rounded corners, and padding
    // comes last so it insets the text inside the coloured area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(VelvoNexTheme.shapes.radiusL)
            .background(
                VelvoNexTheme.colors.surfaceCard
            )
            .padding(VelvoNexTheme.spacing.m),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = description,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}
