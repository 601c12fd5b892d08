/*
 * Shows the available Wi-Fi networks in a lazily composed column inside a ListContainer. Each row
 * is a WifiNetworkItemComponent, and a tap hands that row's network to onWifiNetworkSelected.
 * sampleWifiNetworks holds fixed entries that cover all three signal icons, an overlong name and
 * an unsecured network.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList

/**
 * Under WifiStrengthIcon's thresholds, 0 shows three bars and -65 shows two. -70 shows one,
 * because it is not above -70.
 */
val sampleWifiNetworks = listOf(
    WifiNetwork("My Strong wifi", true, 0),
    WifiNetwork("My average strength wifi", true, -65),
    WifiNetwork("My weak wifi with very long title, really very long", true, -70),
    WifiNetwork("Unprotected neighbour's wifi", false, -65)
)

@Composable
fun WifiSelection(
    wifiNetworks: WifiList,
    onWifiNetworkSelected: (WifiNetwork) -> Unit,
    modifier: Modifier = Modifier
) {
    ListContainer(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        LazyColumn {
            // Padding comes before clickable, so the tappable area excludes the 4dp vertical gap
            // between rows. Each click lambda captures its own network.
            items(wifiNetworks.list) { network ->
                WifiNetworkItemComponent(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .animateItem()
                        .clickable { onWifiNetworkSelected(network) },
                    network = network
                )
            }
        }
    }
}
