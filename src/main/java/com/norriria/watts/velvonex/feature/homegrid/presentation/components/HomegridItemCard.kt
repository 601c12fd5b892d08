/*
 * Shows a device identifier as plain text inside a 16 dp rounded card whose background is the
 * theme's card surface color, and callers place and size it through the modifier.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun HomegridItemCard(
    deviceId: String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = CardContainerColor
        )
    ) {
        Text(text = deviceId)
    }
}

/**
 * The getter is composable because theme colors are read from the composition, so it resolves
 * against the current theme on each access instead of once at class load.
 */
private val CardContainerColor: Color
    @Composable get() = VelvoNexTheme.colors.surfaceCard
