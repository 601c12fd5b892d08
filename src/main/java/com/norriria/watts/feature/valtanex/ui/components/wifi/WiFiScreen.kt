/*
 * Compose UI for picking a Wi-Fi network: WiFiScreen draws a heading and a lazy list, and
 * WiFiNetworkItem draws each entry. The screen keeps no state of its own. The caller's list and
 * click callback pass down unchanged, and a tap on any row returns that row's WifiNetwork through
 * the same callback. Every parameter of both composables has a default, so previews can render
 * them without a caller.
 */
package com.norriria.watts.feature.valtanex.ui.components.wifi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.feature.valtanex.ui.components.Lock
import com.norriria.watts.feature.valtanex.ui.components.WiFiStrength

/**
 * The default network exists so the preview has something to draw. Real callers pass their own
 * network.
 */
@Preview
@Composable
fun WiFiNetworkItem(
    modifier: Modifier = Modifier,
    network: WifiNetwork = WifiNetwork(
        "PreviewWiFi",
        true,
        1
    ),
    onClick: (WifiNetwork) -> Unit = {}
) {
    // The whole 64dp row is the tap target. Bottom alignment drops the 32dp content row into its
    // lower half, which leaves empty space above the name.
    Row(
        modifier = modifier
            .height(64.dp)
            .clickable {
                onClick(
                    network
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween, together with the weighted name row, pushes the icon group to the
            // right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Long network names scroll horizontally instead of pushing the icons away
                Row(
                    Modifier
                        .weight(1f)
                        .horizontalScroll(
                            rememberScrollState()
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = network.name,
                        style = MaterialTheme.typography.h6
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The lock and its 8dp gap appear only when isSecure is true. Without them,
                    // the strength icon stays flush right because the weighted name row takes up
                    // the freed width.
                    if (network.isSecure) {
                        Lock(
                            Modifier
                                .size(30.dp)
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                    // The signal value is not range-checked here; it goes straight to
                    // WiFiStrength.
                    WiFiStrength(
                        Modifier
                            .size(30.dp),
                        network.signal
                    )
                }
            }
        }
    }
}

/**
 * With the default empty list, the preview shows only the heading.
 */
@Preview
@Composable
fun WiFiScreen(
    modifier: Modifier = Modifier,
    list: List<WifiNetwork> = emptyList(),
    onClick: (WifiNetwork) -> Unit = {}
) {
    Column(
        modifier = modifier.padding(
            WattsTheme.paddings.content
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.wifi_available_networks),
            Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.h6
        )
        // LazyColumn composes only the rows currently on screen, so a long list of networks does
        // not build every item at once.
        LazyColumn {
            // No key is given, so items are tracked by position in the list.
            items(list) { network ->
                WiFiNetworkItem(
                    network = network,
                    onClick = onClick
                )
                // A divider follows every row, including the last one.
                Divider(
                    color = Color(0x66979797), thickness = 2.dp
                )
            }
        }
    }
}
