/*
 * Shows the empty state when no Wi-Fi networks are found: the caller's text, centered, inside a
 * ListContainer panel with 24dp padding.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
internal fun NoWifiNetworks(
    noNetworksText: String,
    modifier: Modifier = Modifier,
) {
    // scrollable is left at its false default, so text too long for the panel is not scrollable
    // here.
    ListContainer(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        content = { ScreenContent(noNetworksText) },
    )
}

@Composable
private fun ScreenContent(noNetworksText: String) {
    Text(
        text = noNetworksText,
        color = VelvoNexTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = VelvoNexTheme.typography.body,
    )
}
