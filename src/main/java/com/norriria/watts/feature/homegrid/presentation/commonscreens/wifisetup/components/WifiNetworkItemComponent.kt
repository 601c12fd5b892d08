/*
 * Renders one row of a Wi-Fi network list as a rounded card showing the network name and, when a
 * network is given, a signal icon with an optional lock badge. Passing a null network turns the
 * same row into a shimmering placeholder with empty text and no icon. The three previews pass
 * different signal values into the row.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.core.ui.theme.cararra
import com.norriria.watts.feature.homegrid.domain.model.WifiNetwork

@Composable
fun WifiNetworkItemComponent(
    modifier: Modifier,
    network: WifiNetwork?,
) {
    // The clip comes before the placeholder and background, so both are drawn inside the 6 dp
    // rounded shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .placeholder(network == null, highlight = PlaceholderHighlight.shimmer())
            .fillMaxWidth()
            .wrapContentHeight()
            .background(cararra)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight takes all width left over after the 25 dp icon, and long names are cut to one
        // line with an ellipsis. A null network gives empty text, which keeps the row's height for
        // the placeholder.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp),
            text = network?.name ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )

        // The icon is composed only for a real network, so a placeholder row holds just the text.
        network?.let {
            WifiStrengthIcon(
                modifier = Modifier.size(25.dp),
                isSecure = it.isSecure,
                signal = it.signal
            )
        }

    }
}

@Composable
fun WifiStrengthIcon(
    modifier: Modifier,
    isSecure: Boolean,
    signal: Int
) {
    // Branches are checked in order with strict comparisons. A signal above -60 picks good. From
    // -60 down to -69 picks average. A signal of -70 or lower picks bad. For example, -65 fails
    // the first test and passes the second, so it picks average.
    val painter = when {
        signal > -60 -> painterResource(id = R.drawable.ic_velvonex_wifi_good)
        signal > -70 -> painterResource(id = R.drawable.ic_velvonex_wifi_average)
        else -> painterResource(id = R.drawable.ic_velvonex_wifi_bad)
    }
    // The Spacer reuses the caller's modifier so the box takes that size. Scaling the icons only
    // shrinks how they are drawn.
    Box(modifier = modifier.background(Color.Transparent)) {
        Spacer(modifier)
        Icon(
            modifier = Modifier.scale(0.75f),
            painter = painter,
            contentDescription = null
        )

        // The lock is drawn at 0.55 scale over the bottom-end corner of the strength icon.
        if(isSecure) {
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .scale(0.55f),
                painter = painterResource(id = R.drawable.ic_watts_on_wifi_lock),
                contentDescription = null
            )
        }
    }
}

/**
 * With -79, the row shows the bad icon.
 */
@Preview(widthDp = 360)
@Composable
private fun WifiNetworkItemComponentPreview() {
    WattsAppTheme {
        WifiNetworkItemComponent(
            modifier = Modifier,
            network = WifiNetwork(
                name = "Network name",
                signal = -79,
                isSecure = true,
            )
        )
    }
}

/**
 * With -65, the row shows the average icon.
 */
@Preview(widthDp = 360)
@Composable
private fun WifiNetworkItemComponentPreview_Average() {
    WattsAppTheme {
        WifiNetworkItemComponent(
            modifier = Modifier,
            network = WifiNetwork(
                name = "Network name",
                signal = -65,
                isSecure = true,
            )
        )
    }
}

/**
 * With -50, which is above -60, the row shows the good icon.
 */
@Preview(widthDp = 360)
@Composable
private fun WifiNetworkItemComponentPreview_Bad() {
    WattsAppTheme {
        WifiNetworkItemComponent(
            modifier = Modifier,
            network = WifiNetwork(
                name = "Network name",
                signal = -50,
                isSecure = true,
            )
        )
    }
}
