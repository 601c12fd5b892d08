/*
 * Renders the power pulse tile, a titled container that shows a loading state while the list is
 * null and otherwise shows an animated power chart. PulseTile builds a PulsePointState from the
 * list and passes it to pulseAnimation on the chart's modifier, together with pulseOffsets and the
 * theme's short movement duration. PowerChart hosts a view-based chart through AndroidView: its
 * factory configures the chart and attaches a marker labelled by PowerChartValueFormatter, and its
 * remembered FadeOverlayAndChartUpdater serves as the update callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.FadeOverlayAndChartUpdater
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * These are the pulse animation's initialOffsets; the list is top-level, so every PulseTile starts
 * from the same offsets.
 */
val pulseOffsets: PersistentList<Float> = persistentListOf(0f, 1.0f, 1.75f, -1f)

@Composable
fun PulseTile(modifier: Modifier = Modifier, list: ImmutableList<Float>?) {
    // This is rebuilt only when the list instance changes, so pulseAnimation receives a new
    // PulsePointState once per data update.
    val screenWidthReader by remember(list) {
        derivedStateOf {
            PulsePointState(list)
        }
    }
    val movementShort = VelvoNexTheme.animationDuration.movementShort

    VelvoNexTileContainer(
        title = stringResource(R.string.live_page__tile_power_pulse),
        false,
        isLoading = list == null,
        {},
        modifier = modifier,
        illustration = R.drawable.il_tile_power_pulse,
    ) {
        // A null list means loading: the container gets isLoading true and no chart is composed.
        if (list != null) {
            PowerChart(
                list = list,
                modifier = Modifier
                    .fillMaxWidth()
                    .pulseAnimation(
                        initialOffsets = pulseOffsets,
                        movementDuration = movementShort,
                        screenWidthReader = screenWidthReader
                    )
            )
        }
    }
}

@Composable
private fun PowerChart(
    list: ImmutableList<Float>,
    modifier: Modifier
) {
    val color = VelvoNexTheme.colors.iconPrimary
    val markerColor = VelvoNexTheme.colors.iconPrimary

    AndroidView(
        factory = { context ->
            context.amulet(
                AmuletChartConfig(isPowerChart = true, dayCount = 2).copy(chartColor = markerColor)
            ).apply {
                marker = AmuletPowerMarkerView(
                    context = context,
                    markerColor = markerColor,
                    valueFormatter = PowerChartValueFormatter()
                )
            }
        },
        modifier = modifier,
        update = remember(list, color) {
            FadeOverlayAndChartUpdater(list, color)
        }
    )
}
