package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun NoWifiNetworks(
    noNetworksText: String,
    modifier: Modifier = Modifier,
) {
    // Not scrollable, so content taller than the container is cut off by the rounded clip.
    ListContainer(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        content = { ScreenContent(noNetworksText) },
    )
}
