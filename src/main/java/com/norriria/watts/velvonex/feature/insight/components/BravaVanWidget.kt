/*
 * Shows a utilisation value as a tile: a fraction from 0 to 1 appears both as a rounded
 * whole-number percentage and as a linear progress bar. The public composable builds the tile
 * container with a localised title and the flame icon, then hands the value and status to the
 * private composable. The private composable picks the bar colour from the status and stacks the
 * text above the bar.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.FloatRange
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlin.math.roundToInt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi

@Composable
fun BravaVanWidget(
    @FloatRange(0.0, 1.0) percent: Float,
    utilisationStatus: BravaVanUi.Status,
    modifier: Modifier = Modifier
) {
    val label = stringResource(R.string.insights_utilisation)

    // The title, two false flags and an empty lambda are passed positionally as they stand. The
    // modifier stretches the tile to full width and animates its size when the content size
    // changes.
    VelvoNexTileContainer(
        label,
        false,
        false,
        {},
        modifier
            .fillMaxWidth()
            .animateContentSize(),
        R.drawable.ic_flame_fill,
        content = { BravaVan(percent, utilisationStatus) }
    )
}

// The utilisation in percent above a bar coloured by how good it is
@Composable
private fun BravaVan(
    @FloatRange(0.0, 1.0) percent: Float,
    utilisationStatus: BravaVanUi.Status,
) {
    // The when is used as an expression with no else branch, so adding a value to
    // BravaVanUi.Status stops compilation here until it gets a colour.
    val color = when (utilisationStatus) {
        BravaVanUi.Status.GOOD -> VelvoNexTheme.colors.valueCo2Lowest
        BravaVanUi.Status.ALRIGHT -> VelvoNexTheme.colors.valueConsumption03
        BravaVanUi.Status.NEUTRAL -> VelvoNexTheme.colors.valueConsumption04
        BravaVanUi.Status.NOT_GOOD -> VelvoNexTheme.colors.valueConsumption05
        BravaVanUi.Status.BAD -> VelvoNexTheme.colors.valueConsumption06
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The fraction is scaled and rounded to the nearest integer, e.g. 0.456 becomes 45.6 and
        // shows as "46 %".
        Text(
            text = "${(percent * 100).roundToInt()} %",
            style = VelvoNexTheme.typography.headline2,
            color = VelvoNexTheme.colors.textPrimary
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The bar reads the same fraction through a lambda, so text and bar always show one value.
        LinearProgressIndicator(
            progress = { percent },
            modifier = Modifier.fillMaxWidth(),
            color = color,
            trackColor = VelvoNexTheme.colors.surfaceBackgroundDeep
        )
    }
}
