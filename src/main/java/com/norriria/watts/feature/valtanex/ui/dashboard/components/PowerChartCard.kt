/*
 * Shows live power on the dashboard as a chart card, a latest-value readout and a small trend
 * glyph. The readout turns the sign of the power into a trend and passes it to TrendIndicator.
 * TrendIndicator builds the glyph only from modifiers on a filled Box: a clipped triangle for up
 * or down, and a thin bar for constant.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase

import dashboard.wrappers.DashboardChartContent

import kotlin.math.abs

@Composable
@Preview
fun PowerCardLatestValue(power: Float = 0f) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text("LIVE", style = MaterialTheme.typography.subtitle1)
        }
        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The value is shown without its sign, so the arrow alone carries direction; for
            // example, -130f prints "130w" with a downward triangle.
            Text("%.0fw".format(abs(power)), style = MaterialTheme.typography.h5)
            Spacer(Modifier.size(2.dp))
            TrendIndicator(Modifier.size(14.dp), trend = when {
                power > 0f -> ConsumptionTrend.Up
                power < 0f -> ConsumptionTrend.Down
                else -> ConsumptionTrend.Constant
            })
        }
    }
}

@Composable
@Preview
fun PowerCardLatestValuePreview() {
    PowerCardLatestValue(power = 130f)
}

@Composable
fun PowerChartCard(
    modifier: Modifier = Modifier,
    values: List<ObserveRealtimeDataUseCase.RealtimeData>
) {
    Card(
        modifier = modifier,
        shape = RectangleShape
    ) {
        // The wrapper call returns something that is invoked at once, inside the square-cornered
        // card.
        DashboardChartContent(values, 0)()
    }
}

@Composable
@Preview
fun TrendIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    trend: ConsumptionTrend? = ConsumptionTrend.Up
) {
    val strokeWidth = 2.dp

    // The stroke height comes before the caller's modifier, so it wins. A 14.dp size therefore
    // becomes a 14 by 2 dp horizontal bar.
    val modifierConstant = if (trend == ConsumptionTrend.Constant) {
        Modifier
            .height(strokeWidth)
            .then(modifier)
    } else {
        modifier

    }

    // This shadows the parameter. The 180 degree turn flips the upward triangle so it points down.
    val modifier = if (trend == ConsumptionTrend.Down) {
        modifierConstant.rotate(180f)
    } else {
        modifierConstant
    }

    // Upward-pointing triangle; the downward trend is drawn by rotating it
    val triangleModifier = if (trend != ConsumptionTrend.Constant) {
        // The path starts at the top centre and runs to both bottom corners, so only an upward
        // triangle keeps the fill colour.
        modifier.clip(GenericShape { size, _ ->
            moveTo((size.width / 2), 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
        })
    } else {
        modifier
    }

    Box(
        modifier = triangleModifier
            .background(color)
    )
}
