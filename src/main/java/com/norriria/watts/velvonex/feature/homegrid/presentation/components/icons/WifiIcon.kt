package com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.VelvoNexWiFiStrength
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthThresholds

/**
 * Every homegrid WiFi icon shares these limits. VelvoNexWiFiStrength decides how a strength value
 * falls into the bands.
 */
val homegridWiFiStrengthThresholds =
    VelvoNexWiFiStrengthThresholds(
        wifiGood = 70,
        wifiAverage = 40
    )

@Composable
internal fun WifiIcon(
    strength: Int?,
    modifier: Modifier = Modifier
) {
    // A null strength is passed on unchanged. Height is capped at 24dp, as in EthernetIcon.
    VelvoNexWiFiStrength(
        modifier = modifier.sizeIn(maxHeight = 24.dp),
        signalStrength = strength,
        strengthThresholds = homegridWiFiStrengthThresholds
    )
}
