/*
 * Chooses one of four Wi-Fi icons from an optional signal strength and the caller's thresholds,
 * and previews each of the four cases.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.designsystem.R

@Composable
fun VelvoNexWiFiStrength(
    modifier: Modifier = Modifier,
    signalStrength: Int? = null,
    strengthThresholds: VelvoNexWiFiStrengthThresholds
) {
    // The checks run in order and use strict greater-than, so a value above both thresholds gets
    // the good icon. With thresholds 80/60: 81 gives good, 80 gives average, 60 gives poor, and
    // null gives off.
    val icon: Painter = when {
        signalStrength == null -> painterResource(id = R.drawable.ic_wifi_off)
        signalStrength > strengthThresholds.wifiGood -> painterResource(id = R.drawable.ic_wifi_good)
        signalStrength > strengthThresholds.wifiAverage -> painterResource(id = R.drawable.ic_wifi_average)
        else -> painterResource(id = R.drawable.ic_wifi_poor)
    }

    // A null contentDescription marks the icon as decorative, so accessibility services do not
    // announce it.
    Image(
        painter = icon,
        modifier = modifier,
        contentDescription = null
    )
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun VelvoNexWiFiStrength_Preview() {
    val thresholds = VelvoNexWiFiStrengthThresholds(
        wifiGood = 80,
        wifiAverage = 60
    )

    // Each call produces a different icon with the 80/60 thresholds: good, average, poor and off.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        VelvoNexWiFiStrength(signalStrength = 81, strengthThresholds = thresholds)
        VelvoNexWiFiStrength(signalStrength = 61, strengthThresholds = thresholds)
        VelvoNexWiFiStrength(signalStrength = 40, strengthThresholds = thresholds)
        VelvoNexWiFiStrength(signalStrength = null, strengthThresholds = thresholds)
    }
}
