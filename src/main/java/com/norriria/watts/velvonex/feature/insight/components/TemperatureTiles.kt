/*
 * Shows two equal-width tiles side by side: the left one holds a single day temperature, and the
 * right one stacks a maximum over a minimum. Every nullable value goes through temperatureText, so
 * a tile still renders, with a dash, when its data is missing. TemperatureTiles is the only
 * non-private entry point; the two content composables and the formatter are used only here.
 */
package com.norriria.watts.velvonex.feature.insight.components

import com.norriria.watts.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Both tiles use this as their minimum height, so they start at the same size even when their
 * content is short.
 */
private val tileMinHeight = 154.dp

@Composable
internal fun TemperatureTiles(
    temperature: Int?,
    minTemperature: Int?,
    maxTemperature: Int?,
    modifier: Modifier = Modifier
) {
    // The height is fixed to the intrinsic maximum before fillMaxSize runs, so the fill cannot
    // stretch the row past its tallest tile. Together with the matching minimum height, this keeps
    // the two tiles level.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The day tile receives only temperature. The min and max values are routed to the second
        // tile.
        VelvoNexTileContainer(
            stringResource(id = R.string.temperature_day),
            false,
            false,
            {},
            Modifier
                .heightIn(min = tileMinHeight)
                .weight(1f),
            R.drawable.watts_average_day_temperature_background,
            content = {
                TemperatureTileContent(
                    temperatureValue = temperature
                )
            }
        )

        // With each tile weighted 1f, the tiles split whatever width remains after this fixed
        // 12.dp gap evenly.
        Spacer(modifier = Modifier.width(12.dp))

        VelvoNexTileContainer(
            stringResource(id = R.string.max_min_temperature),
            false,
            false,
            {},
            Modifier
                .heightIn(min = tileMinHeight)
                .weight(1f),
            R.drawable.watts_temperature_max_min_background,
            content = {
                TemperatureTileContent2(
                    maxTemperature = maxTemperature,
                    minTemperature = minTemperature
                )
            }
        )
    }
}

/**
 * For example, 21 renders as "21°" and null renders as "-".
 */
@Composable
private fun TemperatureTileContent(temperatureValue: Int?) {
    Text(
        text = temperatureText(temperatureValue),
        style = VelvoNexTheme.typography.headline2,
        color = VelvoNexTheme.colors.textPrimary
    )
}

// The day's highest temperature above its lowest
@Composable
private fun TemperatureTileContent2(maxTemperature: Int?, minTemperature: Int?) {
    Column {
        // The maximum uses the heavier headline3 style in the primary colour, so it reads before
        // the minimum below it in body style and the secondary colour.
        Text(
            text = temperatureText(maxTemperature),
            style = VelvoNexTheme.typography.headline3,
            color = VelvoNexTheme.colors.textPrimary
        )
        Text(
            text = temperatureText(minTemperature),
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textSecondary
        )
    }
}

// A missing temperature shows as a dash
private fun temperatureText(value: Int?): String = value?.let { "$it°" } ?: "-"
