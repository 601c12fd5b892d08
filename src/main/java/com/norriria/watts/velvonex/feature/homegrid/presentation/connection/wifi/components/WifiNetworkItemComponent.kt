/*
 * Renders one row of a Wi-Fi network list, with the network name on the left and, for a loaded
 * network, a signal-strength icon with an optional lock badge on the right. A null network turns
 * the row into a shimmering placeholder with empty text and no icon, so the same composable covers
 * both the loading and the loaded state. WifiNetworkItemComponent passes the network's secure flag
 * and signal value to WifiStrengthIcon, which picks one of three bar drawables by threshold.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

@Composable
fun WifiNetworkItemComponent(
    modifier: Modifier,
    network: WifiNetwork?,
) {
    // The placeholder comes after clip, so the shimmer follows the 6dp rounded corners. It is
    // shown only while network is null.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .placeholder(
                visible = network == null,
                highlight = PlaceholderHighlight.shimmer()
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .background(VelvoNexTheme.colors.surfaceCard)
            .padding(
                top = 8.dp,
                bottom = 8.dp,
                start = 16.dp,
                end = 13.dp
            )
    ) {
        // With weight(1f), the name takes whatever width the icon leaves. Together with maxLines 1
        // and Ellipsis, a long name is cut short instead of pushing the icon out of the row.
        Text(
            text = network?.name.orEmpty(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp)
        )
        // The icon needs a non-null network for isSecure and signal, so placeholder rows show text
        // space only.
        if (network != null) {
            WifiStrengthIcon(Modifier
                .size(25.dp), network.isSecure, network.signal)
        }
    }
}

@Composable
fun WifiStrengthIcon(
    modifier: Modifier,
    secure: Boolean,
    signal: Int
) {
    // The comparisons are strict. A signal of 0 gets signal_3. A signal of -60 fails "> -60" but
    // passes "> -70", so it gets signal_2. A signal of -70 falls through to signal_1.
    val painter = when {
        signal > -60 -> painterResource(R.drawable.ic_wifi_signal_3)
        signal > -70 -> painterResource(R.drawable.ic_wifi_signal_2)
        else -> painterResource(R.drawable.ic_wifi_signal_1)
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(Color.Transparent),
    ) {

        // The Spacer reuses the caller's modifier, so it takes the same 25dp size that is passed
        // to the Box.
        Spacer(modifier = modifier)

        // The bars are drawn at the top-start. scale only shrinks the drawing to 75% and leaves
        // the measured size unchanged.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.scale(0.75F)
        )
        //Lock symbol
        if (secure) {
            // The lock is aligned bottom-end and drawn at 55%, so it sits over the corner of the
            // signal bars.
            Icon(
                painter = painterResource(R.drawable.ic_wifi_signal_lock),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .scale(0.55F)
            )
        }
    }
}
