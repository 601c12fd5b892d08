/*
 * Lays out two equal-width temperature tiles side by side. The first shows the outside
 * temperature, and the second, titled as inside temperature, shows the supply and return values.
 * Each tile sits in the shared tile container with a minimum height, and the row takes its height
 * from the tallest tile.
 */
package com.norriria.watts.velvonex.feature.history.heating.components

import androidx.compose.runtime.currentComposer
import app.ui.composables.TemperatureTileContent
import app.ui.composables.TemperatureTileContent2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer

/**
 * Sets a lower bound on each tile's height, and a tile can still grow taller to fit its content.
 */
private val minTileHeight = 154.dp

@Composable
fun TemperatureTiles(
    currentTemp: Int?,
    supplyTemp: Int?,
    returnTemp: Int?,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Max sizes the row to the tallest tile's intrinsic height rather than to the
    // available space.
    Row(
        modifier
            .height(IntrinsicSize.Max)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both tiles splits the width left after the 12 dp spacer equally between
        // them.
        VelvoNexTileContainer(
            title = stringResource(id = R.string.heating_details_outside_temp),
            false,
            false,
            {},
            modifier = Modifier
                .heightIn(min = minTileHeight)
                .weight(1f),
            icon = R.drawable.ic_outside_temperature
        ) {
            // The tile content is the heating history variant (1) of the shared temperature tile.
            TemperatureTileContent(currentTemp, 1).invoke(this, currentComposer, 0)
        }
        Spacer(modifier = Modifier.width(12.dp))
        VelvoNexTileContainer(
            title = stringResource(id = R.string.heating_details_inside_temp),
            false,
            false,
            {},
            modifier = Modifier
                .heightIn(min = minTileHeight)
                .weight(1f),
            icon = R.drawable.ic_inside_temperature
        ) {
            // Supply and return temperatures may be null and are handed unchanged to the shared
            // content, using the same variant 1 as the outside tile.
            TemperatureTileContent2(supplyTemp, returnTemp, 1)(this)
        }
    }
}
