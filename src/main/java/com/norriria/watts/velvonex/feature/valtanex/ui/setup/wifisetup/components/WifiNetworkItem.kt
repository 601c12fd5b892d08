/*
 * Draws one tappable Wi-Fi network row, or a placeholder row of the same shape while the network
 * is null. The name fills the remaining width and is cut off with an ellipsis after two lines. A
 * signal-strength icon follows the name only when a network is present.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrength
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthThresholds
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork

/**
 * The getter is composable because it reads the theme. Clipping and the placeholder therefore
 * share one shape.
 */
private val NetworkItemShape: Shape
    @Composable
    get() = VelvoNexTheme.shapes.radiusXS

@Composable
fun WifiNetworkItem(
    network: WifiNetwork?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Clip comes before clickable so the touch indication stays inside the rounded shape. The
    // minimum height of 42dp keeps placeholder and real rows the same size.
    Row(
        modifier = modifier
            .heightIn(min = 42.dp)
            .clip(shape = NetworkItemShape)
            .clickable(onClick = onClick)
            .velvoNexPlaceholder(visible = network == null, shape = NetworkItemShape)
            .wrapContentHeight()
            .background(color = VelvoNexTheme.colors.surfaceCard)
            .padding(
                start = 16.dp,
                end = 13.dp,
                top = 8.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = network?.name.orEmpty(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The spacer is always added, so the name keeps the same end gap with or without the icon.
        Spacer(modifier = Modifier.width(12.dp))

        if (network != null) {
            // The thresholds of -60 and -70 are passed with the network's signal. How they map to
            // bars is decided inside VelvoNexWiFiStrength.
            VelvoNexWiFiStrength(
                modifier = Modifier.size(25.dp),
                signalStrength = network.signal,
                strengthThresholds = VelvoNexWiFiStrengthThresholds(-60, -70)
            )
        }
    }
}
