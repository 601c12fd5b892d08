/*
 * Maps a signal strength value to one of four Wi-Fi bar icons and draws it with no content
 * description.
 */
package com.norriria.watts.feature.valtanex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.R

/**
 * The preview uses the default strength of 0, which is above -60 and so shows four bars.
 */
@Preview
@Composable
fun WiFiStrength(
    modifier: Modifier = Modifier,
    signalStrength: Int = 0,
) {
    // Thresholds are tested from strongest down and the first match wins, so -65 fails > -60 but
    // passes > -70 and gets three bars, while exactly -80 falls through to one bar.
    val painter = when {
        signalStrength > -60 -> painterResource(id = R.drawable.ic_signal_wifi_4_bar_24)
        signalStrength > -70 -> painterResource(id = R.drawable.ic_signal_wifi_3_bar_24)
        signalStrength > -80 -> painterResource(id = R.drawable.ic_signal_wifi_2_bar_24)
        else -> painterResource(id = R.drawable.ic_signal_wifi_1_bar_24)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
    )
}
