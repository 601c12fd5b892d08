/*
 * Lays out a square consumption card made of three layers in one Box, each drawn over the one
 * before. The gauge ring fills the square, with fillValue as its max. The caller's content is
 * stacked from the top start over the gauge. A header icon, a quarter of the available width, is
 * centred on top of both.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.consumption.ui.ConsumptionGauge

/**
 * A plain Float rather than a Dp, passed to the gauge as its strokeSize.
 */
const val ConsumptionGaugeFillFraction = 0.0696f

@Composable
fun BaseConsumptionAmulet(
    consumption: Consumption,
    fillValue: Double,
    @DrawableRes headerIcon: Int,
    modifier: Modifier = Modifier,
    content: @Composable() (ColumnScope.() -> Unit)
) {
    // aspectRatio after fillMaxSize keeps the card square within the space it is given.
    Box(
        modifier = modifier.fillMaxSize().aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        ConsumptionGauge(
            consumption = consumption,
            max = fillValue,
            trackColor = VelvoNexTheme.colors.surfaceSecondary,
            strokeSize = ConsumptionGaugeFillFraction,
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }

        // Read here so that the pixel constraint below can be turned into dp. Example: a maxWidth
        // of 402 px gives 402 / 4 = 100 px by integer division, which is 50 dp at density 2.
        val density = LocalDensity.current
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Icon is sized relative to the available width
            val iconSize = with(density) { (constraints.maxWidth / 4).toDp() }
            // Drawn last, so it lies over the gauge and the content. Its null contentDescription
            // marks it as decorative.
            Image(
                painter = painterResource(headerIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(iconSize)
            )
        }
    }
}
